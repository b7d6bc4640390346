/*
 * Holds a single int constant, inlined into callers at compile time.
 */
package app.ids;

public final class ExtraIds {
    public ExtraIds() {
    }

    public static final int id = 0x7f1000af;
}
