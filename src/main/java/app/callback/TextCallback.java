/*
 * Same shape as StringCallback: one string on success, errors via onError.
 */
package app.callback;

public interface TextCallback extends BaseCallback {
    void onSuccess(String value);
}
