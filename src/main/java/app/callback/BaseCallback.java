package app.callback;

/**
 * Base error callback.
 */
public interface BaseCallback {
    /**
     * Report an error.
     *
     * @param code    Error code
     * @param message Error message
     */
    void onError(int code, String message);
}
