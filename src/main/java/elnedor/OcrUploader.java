/*
 * Builds the request map for one OCR recognition call and hands it to ApiClient.identifyOcr. The
 * map carries the raw fields, the caller's callback, an OcrResultCallback wrapping both the map
 * and that callback, and a JSON string under "data" that repeats the base64 image together with
 * its side.
 */
package elnedor;

import api.ApiClient;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交OCR信息
 */
public class OcrUploader {

    public OcrUploader() {
    }

    public static void submitOcr(String zimId, final String ossFileName, final boolean isFront, String ocrBitmap64, final APICallback<OCRInfo> callback) {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("zimId", zimId);
        parameters.put("ossFileName", ossFileName);
        parameters.put("isFront", isFront);
        parameters.put("ocrBitmap64", ocrBitmap64);
        // A null callback is left out of the map but is still passed to OcrResultCallback below.
        if (callback != null) {
            parameters.put("zimOcrIdentifyCallback", callback);
        }
        // 接口回调字段
        parameters.put("callback", new OcrResultCallback(parameters, callback));

        JSONObject postObj = new JSONObject();
        postObj.put("dataContext", ocrBitmap64);
        postObj.put("dataType", "BASE64_JPG");
        postObj.put("zimId", zimId);
        // isFront true maps to "face", false to "back".
        postObj.put("side", isFront ? "face" : "back");


        parameters.put("data", postObj.toJSONString());

        // The callback is read back from the map, so it is the OcrResultCallback stored above; the
        // cast holds only while that class is an APICallback.
        ApiClient.getInstance().identifyOcr(parameters, (APICallback<OCRInfo>) parameters.get("callback"));
    }
}
