/*
 * Process-wide singleton holding the current step and the document photos and OCR result of one
 * verification. goToStep(INIT) wipes them for a new run. sendResult marks the run FINISHED, which
 * keeps them, before passing code and message to AppConfigManager.
 */
package verify;

import com.dtf.face.network.model.OCRInfo;

import core.AppConfigManager;

/**
 * Keeps the step and the OCR results of the running verification, and ends it through the response.
 */
public final class FaceVerifyController {
    private static final FaceVerifyController INSTANCE = new FaceVerifyController();

    private FaceVerifyStep step = FaceVerifyStep.INIT;
    /**
     * Stored as given by the setters; only INIT clears them.
     */
    private byte[] frontBitmap;
    private byte[] backBitmap;
    private OCRInfo ocrInfo;

    private FaceVerifyController() {
    }

    public static FaceVerifyController getInstance() {
        return INSTANCE;
    }

    /** INIT forgets the results of an earlier verification. */
    public void goToStep(FaceVerifyStep step) {
        this.step = step;
        if (step == FaceVerifyStep.INIT) {
            frontBitmap = null;
            backBitmap = null;
            ocrInfo = null;
        }
    }

    public void setFrontBitmap(byte[] jpeg) {
        frontBitmap = jpeg;
    }

    public void setBackBitmap(byte[] jpeg) {
        backBitmap = jpeg;
    }

    public void setOcrInfo(OCRInfo ocrInfo) {
        this.ocrInfo = ocrInfo;
    }

    public OCRInfo getOcrInfo() {
        return ocrInfo;
    }

    public void sendResult(String code, String msg) {
        // The step is set before the response goes out, so anything reacting to the response
        // already sees FINISHED.
        goToStep(FaceVerifyStep.FINISHED);
        AppConfigManager.getInstance().sendResponse(code, msg);
    }
}
