/*
 * Wraps a caller's OCR callback: each answer is first written to the record log, tagged with the
 * front or back flag and the uploaded file name taken from the request parameters, and then
 * forwarded unchanged.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.Map;

/**
 * Logs the answer to an OCR submission with the photo it was for, and hands it to the caller's
 * callback, if any.
 */
public class OcrResultCallback implements APICallback<OCRInfo> {
    /**
     * The request map; only isFront and ossFileName are read, and String.valueOf logs a missing
     * key as the text null.
     */
    private final Map<String, Object> parameters;
    private final APICallback<OCRInfo> callback;

    public OcrResultCallback(Map<String, Object> parameters, APICallback<OCRInfo> callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    @Override
    public void onSuccess(OCRInfo info) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrIdentify", "isFront", String.valueOf(parameters.get("isFront")), "file", String.valueOf(parameters.get("ossFileName")));
        // The wrapped callback is optional; without it the answer is only logged.
        if (callback != null) {
            callback.onSuccess(info);
        }
    }

    @Override
    public void onError(String code, String msg, String rpcId) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ocrIdentify", "isFront", String.valueOf(parameters.get("isFront")), "code", code, "msg", msg);
        if (callback != null) {
            callback.onError(code, msg, rpcId);
        }
    }
}
