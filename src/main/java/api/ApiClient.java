/*
 * Sends requests to the verification server as JSON over HTTP POST, one new worker thread per
 * request. Each answer is delivered on the main thread. sendRequest and identifyOcr both go
 * through call, which builds the address from a system property and the api name. call then runs
 * post on the worker thread and posts success, or the mapped error code, to a handler on the main
 * looper.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import core.ErrorCodes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Client of the verification server. The server address is the system property
 * "verify.server" (default http://localhost:8090). A request map names its api and carries its
 * text, number and boolean values as the JSON body; the answer reaches the callback on the main
 * thread.
 */
public final class ApiClient {
    /**
     * One shared client; it keeps no per-request state, so concurrent requests do not share
     * anything but the handler.
     */
    private static final ApiClient INSTANCE = new ApiClient();
    /**
     * Bound to the main looper, so every callback runs there, whichever thread finished the
     * request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    public void sendRequest(Map<String, Object> request, APICallback<String> callback) {
        JSONObject body = new JSONObject();
        for (Map.Entry<String, Object> entry : request.entrySet()) {
            Object value = entry.getValue();
            // Only flat values are copied, so the "callback" entry and any nested maps or lists
            // stay out of the body. The "api" value, being a String, is sent along too.
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                body.put(entry.getKey(), value);
            }
        }
        call((String) request.get("api"), body.toJSONString(), callback);
    }

    /**
     * Sends the OCR request's "data" to api "ocr"; the answer {"status": "SUCCESS", "name", "num"}
     * gives the OCR info, another status SPECIAL_NET_ERROR.
     */
    public void identifyOcr(Map<String, Object> request, APICallback<OCRInfo> callback) {
        // The request's "data" string is sent as the body unchanged, so it must already be the
        // JSON the server reads.
        call("ocr", (String) request.get("data"), new APICallback<String>() {
            @Override
            public void onSuccess(String data) {
                JSONObject answer = JSON.parseObject(data);
                if ("SUCCESS".equals(answer.getString("status"))) {
                    OCRInfo info = new OCRInfo();
                    info.name = answer.getString("name");
                    info.num = answer.getString("num");
                    callback.onSuccess(info);
                } else {
                    callback.onError(ErrorCodes.SPECIAL_NET_ERROR, answer.getString("status"), null);
                }
            }

            @Override
            public void onError(String code, String msg, String rpcId) {
                callback.onError(code, msg, rpcId);
            }
        });
    }

    private void call(String api, String body, APICallback<String> callback) {
        // The address is the property's value, a slash and the api name; e.g. api "init" appends
        // "/init".
        String url = System.getProperty("verify.server", "http://localhost:8090") + "/" + api;
        new Thread(() -> {
            try {
                String answer = post(url, body);
                mainHandler.post(() -> callback.onSuccess(answer));
            } catch (SocketTimeoutException e) {
                mainHandler.post(() -> callback.onError(ErrorCodes.NETWORK_TIMEOUT, e.getMessage(), null));
            } catch (IOException e) {
                mainHandler.post(() -> callback.onError(ErrorCodes.NETWORK_ERROR, e.getMessage(), null));
            }
        }).start();
    }

    private static String post(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Connecting and reading may each wait ten seconds; running out of either raises
            // SocketTimeoutException.
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 becomes an IOException, and so NETWORK_ERROR with a
            // message like "HTTP 500".
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                in.transferTo(answer);
                // The answer is decoded as UTF-8, whatever charset the response declares.
                return answer.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
