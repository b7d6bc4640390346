/*
 * Alert-overlay listener for OcrGuideBaseActivity: confirming passes ErrorCodes.USER_EXIT to the
 * activity's u method, while onCancel is empty.
 */
package elnedor;

import core.ErrorCodes;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

public class ExitConfirmListener implements CommAlertOverlay.d_2 {
    private final OcrGuideBaseActivity activity;

    public ExitConfirmListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        this.activity.u(ErrorCodes.USER_EXIT);
    }
}
