/*
 * SuccessCallback whose success and error handlers both do nothing at all.
 */
package app.callback;

public class NoopCallback implements SuccessCallback {
    public NoopCallback() {
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess() {
    }
}
