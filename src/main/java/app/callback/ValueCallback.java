/*
 * Same shape as StringCallback, but a distinct type, so implementers are not interchangeable.
 */
package app.callback;

public interface ValueCallback extends BaseCallback {
    void onSuccess(String value);
}
