/*
 * Receives the captured bitmap, stores it in the activity's c and calls q(true), then stores in d
 * a copy cropped to the RectMaskView frame and scaled with 800 by ProtocolLogUtil.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import camera.PictureCallback;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;

import app.ids.ViewIds;
import util.ProtocolLogUtil;

public class PhotoTakenListener implements PictureCallback {
    private final OcrTakePhotoActivity activity;

    public PhotoTakenListener(OcrTakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTakenPicture(Bitmap bitmap) {
        this.activity.c = bitmap;
        this.activity.q(true);
        RectMaskView rectMaskView = this.activity.findViewById(ViewIds.rectMask);
        float width = rectMaskView.getWidth();
        float height = rectMaskView.getHeight();
        int rectLeft = (int) rectMaskView.getRectLeft();
        int rectTop = (int) rectMaskView.getRectTop();
        int rectWidth = (int) rectMaskView.getRectWidth();
        int rectHeight = (int) rectMaskView.getRectHeigth();
        RectF rectF = new RectF();
        // Rect values are truncated to whole pixels, then divided by the float view size to give
        // fractions: in a 1000x2000 view, left 100, top 400, width 800 and height 500 give 0.1,
        // 0.2, 0.9 and 0.45. A zero view size yields Infinity or NaN rather than an exception.
        rectF.left = rectLeft / width;
        rectF.top = rectTop / height;
        rectF.right = (rectWidth / width) + rectF.left;
        rectF.bottom = (rectHeight / height) + rectF.top;
        this.activity.d = ProtocolLogUtil.scaleBitmap(ProtocolLogUtil.cropBitmap(this.activity.c, rectF), 800);
    }
}
