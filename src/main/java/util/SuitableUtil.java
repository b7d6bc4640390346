/*
 * Decides whether to force the suitable path by checking whether touch exploration is on.
 */
package util;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * Whether the guide must treat the user as suitable whatever the protocol says: when a screen
 * reader drives the device, the guide video is no help.
 */
public final class SuitableUtil {
    private SuitableUtil() {
    }

    public static boolean isForceSuitable(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // A missing accessibility service counts as not forced.
        return manager != null && manager.isTouchExplorationEnabled();
    }
}
