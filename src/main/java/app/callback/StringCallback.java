/*
 * Delivers one string value on success; failures arrive through inherited onError.
 */
package app.callback;

public interface StringCallback extends BaseCallback {
    void onSuccess(String value);
}
