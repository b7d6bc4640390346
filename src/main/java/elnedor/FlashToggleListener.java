/*
 * Click handler for the flash button: calls r on the activity with the negation of its g flag,
 * passes g to b.a, then sets the flashIcon image to the on or off drawable chosen from g as read
 * after those calls.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import res.OcrDrawables;
import app.ids.ViewIds;

public class FlashToggleListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;

    public FlashToggleListener(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        OcrTakePhotoActivity.r(this.activity, !this.activity.g);
        this.activity.b.a(this.activity.g);
        ImageView imageView = this.activity.findViewById(ViewIds.flashIcon);
        // If the layout has no flashIcon view, the r and b.a calls still run and only the icon
        // update is skipped.
        if (imageView != null) {
            imageView.setImageResource(this.activity.g ? OcrDrawables.flashOn : OcrDrawables.flashOff);
        }
    }
}
