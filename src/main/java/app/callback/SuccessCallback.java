/*
 * Signals completion without a value; EmptyCallback, VoidCallback and NoopCallback build on it.
 */
package app.callback;

public interface SuccessCallback extends BaseCallback {
    void onSuccess();
}
