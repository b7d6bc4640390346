/*
 * Upload listener for the OCR guide activity that turns upload events into messages sent to the
 * activity's f: 1001 after the final file finishes, 1002 after a logged upload error. An
 * invalid-access-key error instead goes to u with INVALID_ACCESS_KEY.
 */
package elnedor;

import core.ErrorCodes;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import upload.OssUploader;

public class OcrUploadListener implements OssUploader.UploadListener {
    private final OcrGuideBaseActivity activity;

    public OcrUploadListener(OcrGuideBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(int idx, int fileCount) {
        // Only the completion where idx equals fileCount sends 1001: with fileCount 3, idx 1 and 2
        // send nothing and idx 3 sends it.
        if (idx == fileCount) {
            this.activity.f.sendEmptyMessage(1001);
        }
    }

    @Override
    public boolean onUploadError(int idx, String objectName, String fileName, String errorMsg) {
        // Matched case-insensitively; this path returns true and skips both the error log and
        // message 1002.
        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMsg)) {
            this.activity.u(ErrorCodes.INVALID_ACCESS_KEY);
            return true;
        }
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", "" + idx, "fileName", fileName, "errMsg", errorMsg);
        this.activity.f.sendEmptyMessage(1002);
        return false;
    }

    @Override
    public boolean onUploadSuccess(int idx, String objectName, String fileName) {
        return false;
    }
}
