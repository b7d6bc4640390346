/*
 * Holds two int resource identifiers as compile-time constants.
 */
package app.resource;

public final class ResourceIds {
    public static final int LAYOUT_FACE_LOADING = 0x7f0c0025;
    public static final int RESOURCE_ID_SECOND = 0x7f0c002b;


}
