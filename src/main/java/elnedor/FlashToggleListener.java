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
        OcrTakePhotoActivity activity = this.activity;
        // g is flipped first, and every line below reads the new value.
        OcrTakePhotoActivity.r(activity, !activity.g);
        OcrTakePhotoActivity activity2 = this.activity;
        activity2.b.a(activity2.g);
        ImageView imageView = (ImageView) this.activity.findViewById(ViewIds.flashIcon);
        // If the view is missing, only the icon update is skipped; the flash state has already
        // changed.
        if (imageView != null) {
            imageView.setImageResource(this.activity.g ? OcrDrawables.flashOn : OcrDrawables.flashOff);
        }
    }
}
