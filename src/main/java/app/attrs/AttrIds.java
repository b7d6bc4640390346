/*
 * Three int constants; being compile-time constants, callers inline them, so changes need
 * recompiling.
 */
package app.attrs;

/**
 * Resource identifiers.
 */
public final class AttrIds {
    public AttrIds() {
    }

    public static final int attrFirst = 0x7f04002b;
    public static final int attrSecond = 0x7f0400b6;
    public static final int attrThird = 0x7f0400dd;
}
