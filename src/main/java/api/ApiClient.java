package api;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;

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
    private static final ApiClient INSTANCE = new ApiClient();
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
            if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                body.put(entry.getKey(), value);
            }
        }
        String url = System.getProperty("verify.server", "http://localhost:8090") + "/" + request.get("api");
        new Thread(() -> {
            try {
                String answer = post(url, body.toJSONString());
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
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                in.transferTo(answer);
                return answer.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
