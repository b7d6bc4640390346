/*
 * Passes a flag, a text and five further strings; errors via onError.
 */
package app.callback;

public interface ResultCallback extends BaseCallback {
    void onResult(boolean flag, String text, String first, String second, String third, String fourth, String fifth);
}
