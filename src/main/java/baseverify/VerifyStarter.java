/*
 * Prepares the init request, whose callback turns the server's JSON answer into InitCallback
 * calls. It also launches the face, document or NFC capture screen with the session's parameters
 * as string extras. The request's "callback" entry is an APICallback, which ApiClient.sendRequest
 * leaves out of the JSON body, since that method copies only strings, numbers and booleans.
 */
package baseverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.ui.DocCaptureActivity;
import com.dtf.face.ui.NfcReadActivity;
import com.dtf.face.ui.ToygerPortActivity;

import core.ErrorCodes;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the init request and starts the capture screens of the verification steps.
 */
public final class VerifyStarter {
    private VerifyStarter() {
    }

    /**
     * The request for api "init"; its "callback" reads the server's answer
     * {"status": "SUCCESS", "protocol", "extParams", "extConfig"} or {"status", "message"}.
     */
    public static Map<String, Object> buildInitRequest(String zimId, String meta, final InitCallback callback) {
        Map<String, Object> request = new HashMap<>();
        request.put("api", "init");
        request.put("zimId", zimId);
        request.put("metaInfo", meta);
        request.put("callback", new APICallback<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject answer;
                try {
                    answer = JSON.parseObject(data);
                } catch (RuntimeException e) {
                    callback.onError(ErrorCodes.SERVER_ERROR, "unreadable answer");
                    return;
                }
                String status = answer.getString("status");
                if ("SUCCESS".equals(status)) {
                    callback.onSuccess(answer.getString("protocol"), answer.getString("extParams"), answer.getString("extConfig"));
                } else {
                    // A missing status falls back to SERVER_ERROR, so onServerError always gets a
                    // non-null code; the message may still be null.
                    callback.onServerError(status == null ? ErrorCodes.SERVER_ERROR : status, answer.getString("message"));
                }
            }

            @Override
            public void onError(String code, String msg, String rpcId) {
                // Transport failures pass ApiClient's code through; the rpcId is dropped.
                callback.onError(code, msg);
            }
        });
        return request;
    }

    public static boolean startFaceVerify(Context context, Map<String, Object> extParams) {
        return start(context, ToygerPortActivity.class, extParams);
    }

    public static boolean startDocVerify(Context context, Map<String, Object> extParams) {
        return start(context, DocCaptureActivity.class, extParams);
    }

    public static boolean startNfcVerify(Context context, Map<String, Object> extParams) {
        return start(context, NfcReadActivity.class, extParams);
    }

    private static boolean start(Context context, Class<? extends Activity> screen, Map<String, Object> extParams) {
        Intent intent = new Intent(context, screen);
        for (Map.Entry<String, Object> entry : extParams.entrySet()) {
            // Every value becomes a string extra through String.valueOf, so a number 3 arrives as
            // "3" and a null value as "null".
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (!(context instanceof Activity)) {
            // Android requires NEW_TASK when an activity is started from a context that is not an
            // activity, such as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // Always true; a failure inside startActivity reaches the caller as an exception instead.
        return true;
    }
}
