/*
 * Uploads a batch of byte arrays one after another, each on its own background thread. Every
 * result is posted back to the main thread. There the listener hears of success or error, and the
 * next file starts only if the listener did not ask to stop, so uploads never overlap. A file
 * counts as stored only on HTTP 200.
 */
package upload;

import android.os.Handler;
import android.os.Looper;

import com.dtf.face.config.OSSConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Uploads files to the object storage of an OSSConfig: each file with a PUT to
 * endpoint/bucket/objectName, signed with the access key id. The listener hears of each file on the
 * main thread.
 */
public class OssUploader {
    private final OSSConfig config;
    /**
     * Bound to the main looper, so every listener call runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssUploader(OSSConfig config) {
        this.config = config;
    }

    /** Uploads in order; a listener answer of true stops the remaining files. */
    public void upload(String[] objectNames, byte[][] files, UploadListener listener) {
        // An empty files array returns at once and the listener is never called; objectNames needs
        // at least as many entries as files.
        upload(0, objectNames, files, listener);
    }

    private void upload(int i, String[] objectNames, byte[][] files, UploadListener listener) {
        if (i == files.length) {
            return;
        }
        new Thread(() -> {
            String error = put(objectNames[i], files[i]);
            mainHandler.post(() -> {
                // The part after the last slash, or the whole name when there is none, e.g.
                // ocr/front.jpg gives front.jpg.
                String fileName = objectNames[i].substring(objectNames[i].lastIndexOf('/') + 1);
                // Indexes passed to the listener count from 1, so the first file reports idx 1.
                boolean stop = error == null ? listener.onUploadSuccess(i + 1, objectNames[i], fileName)
                        : listener.onUploadError(i + 1, objectNames[i], fileName, error);
                // onFinish follows only a success that the listener did not stop on; an error
                // never reports progress.
                if (error == null && !stop) {
                    listener.onFinish(i + 1, files.length);
                }
                if (!stop) {
                    upload(i + 1, objectNames, files, listener);
                }
            });
        }).start();
    }

    /** null when stored, else the storage's error text. */
    private String put(String objectName, byte[] file) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(config.endpoint + "/" + config.bucketName + "/" + objectName).openConnection();
            try {
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                connection.setRequestProperty("Authorization", "OSS " + config.accessKeyId);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(file);
                }
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return null;
                }
                try (InputStream in = connection.getErrorStream()) {
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    if (in != null) {
                        in.transferTo(text);
                    }
                    // Prefers the storage's error body as UTF-8 text, falling back to the status,
                    // e.g. HTTP 403.
                    return text.size() > 0 ? text.toString(StandardCharsets.UTF_8.name()) : "HTTP " + connection.getResponseCode();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // String.valueOf turns a null message into the text null, so a failure is never
            // mistaken for success, which is signalled by null.
            return String.valueOf(e.getMessage());
        }
    }

    public interface UploadListener {
        /** After each stored file: idx of fileCount. */
        void onFinish(int idx, int fileCount);

        boolean onUploadError(int idx, String objectName, String fileName, String errorMsg);

        boolean onUploadSuccess(int idx, String objectName, String fileName);
    }
}
