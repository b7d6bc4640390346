/*
 * Handles the user cancelling the OCR network-error overlay: a() logs an info event under
 * "ocrNetError", then passes the activity's u method an error code chosen from the status given at
 * construction.
 */
package elnedor;

import core.ErrorCodes;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

public class OcrNetErrorListener implements OcrIdentityNetErrorOverlay.c_2 {
    private final OcrGuideBaseActivity activity;
    private final String status;

    public OcrNetErrorListener(OcrGuideBaseActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    public void a() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        // Calling equals on the constant means a null status maps to NETWORK_ERROR; only an exact
        // SPECIAL_NET_ERROR match passes through.
        this.activity.u(ErrorCodes.SPECIAL_NET_ERROR.equals(this.status) ? ErrorCodes.SPECIAL_NET_ERROR : ErrorCodes.NETWORK_ERROR);
    }
}
