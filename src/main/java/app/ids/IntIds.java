/*
 * Two consecutive int constants; being inlined, changes need callers recompiled.
 */
package app.ids;

/**
 * Integer resource identifiers.
 */
public final class IntIds {
    public IntIds() {
    }

    public static final int firstId = 0x7f0e0000;

    public static final int secondId = 0x7f0e0001;
}
