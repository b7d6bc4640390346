/*
 * Holds four int ids whose names end in the hex form of their value, for example 0x7f100004 =
 * 2131755012.
 */
package resourceIds;

/**
 * @description Resource id, generating.
 */
public final class StringIds {

    public static final int stringId7f100004 = 2131755012;

    public static final int stringId7f100122 = 2131755298;

    public static final int stringId7f10012e = 2131755310;

    public static final int stringId7f10012f = 2131755311;
}
