/*
 * Error callback that also receives integer step values through onStep.
 */
package app.callback;

public interface IntCallback extends BaseCallback {
    void onStep(int step);
}
