/*
 * Static helpers for the verification screens: keeping the window awake, converting between dp and
 * pixels, and showing or hiding groups of views.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window and view helpers of the verification screens.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Keeps the screen on while verifying. */
    public static void initWindow(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /** The status bar height in dp, 0 when the system does not give it. */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier answers 0 when the platform has no such dimension.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id == 0) {
            return 0;
        }
        // Divides pixels by density and rounds, e.g. 72 px at density 3.0 gives 24 dp.
        return Math.round(context.getResources().getDimensionPixelSize(id) / context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, int dip) {
        return dip2px(context, (float) dip);
    }

    public static int dip2px(Context context, float dip) {
        // Rounds to the nearest pixel, e.g. 16 dp at density 2.75 gives 44 px.
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    /** Sets the visibility of each view that exists. */
    public static void setVisibility(int visibility, View... views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
