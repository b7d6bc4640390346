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
        OcrTakePhotoActivity activity = this.activity;
        activity.c = bitmap;
        activity.q(true);
        OcrTakePhotoActivity activity2 = this.activity;
        RectMaskView rectMaskView = (RectMaskView) activity2.findViewById(ViewIds.rectMask);
        // A width or height of 0 makes the float divisions below give Infinity or NaN.
        int width = rectMaskView.getWidth();
        int height = rectMaskView.getHeight();
        int rectLeft = (int) rectMaskView.getRectLeft();
        int rectTop = (int) rectMaskView.getRectTop();
        int rectWidth = (int) rectMaskView.getRectWidth();
        int rectHeigth = (int) rectMaskView.getRectHeigth();
        // Mask rectangle as fractions of the view; for example left 100 in width 1000 gives 0.1,
        // and rect width 800 gives right 0.9.
        RectF rectF = new RectF();
        float f = width;
        rectF.left = rectLeft / f;
        float f2 = height;
        rectF.top = rectTop / f2;
        rectF.right = (rectWidth / f) + rectF.left;
        rectF.bottom = (rectHeigth / f2) + rectF.top;
        // Crops by those fractions, then scales with 800 as the target; the uncropped bitmap stays
        // in c.
        activity2.d = ProtocolLogUtil.scaleBitmap(ProtocolLogUtil.cropBitmap(activity2.c, rectF), 800);
    }
}
