/*
 * Holds the fixed resource ids that the chat screen's theme falls back to when nothing else is
 * configured.
 */
package app.ids;

/**
 * Default theme resources of the chat screen.
 */
public final class ThemeDefaults {
    public ThemeDefaults() {
    }

    /**
     * Drawable behind the chat screen when no background is configured.
     */
    public static final int defaultBackgroundId = 0x7f080000;

    /**
     * Text appearance of the chat screen's layout.
     */
    public static final int defaultLayoutId = 0x7f110000;
}
