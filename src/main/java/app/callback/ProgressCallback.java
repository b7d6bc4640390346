package app.callback;

/**
 * Callback for progress reporting.
 */
public interface ProgressCallback extends BaseCallback {
    /**
     * Reports intermediate steps; the closing onSuccess() takes no value.
     */
    void onProgress(int step);
    void onSuccess();
}
