/*
 * Gathers the result codes that the verification flow puts into its response, as string constants;
 * PermissionUtil, for one, reports PREPARE_ERROR through them.
 */
package core;

/**
 * Result codes of the face verification flow, as they reach the response.
 */
public final class ErrorCodes {
    /**
     * Private, so the class is never instantiated and only holds constants.
     */
    private ErrorCodes() {
    }

    /**
     * Each value is a String sent as is, so renaming a constant changes only the Java sources,
     * while changing a value changes what the response carries.
     */
    public static final String DEFAULT_ERROR = "Z1000";
    public static final String NETWORK_ERROR = "Z1001";
    public static final String PROTOCOL_ERROR = "Z1002";
    public static final String LOW_OS_VERSION = "Z1003";
    public static final String NO_FRONT_CAMERA = "Z1004";
    public static final String NETWORK_TIMEOUT = "Z1005";
    public static final String USER_EXIT = "Z1006";
    public static final String SERVER_ERROR = "Z1007";
    public static final String INIT_ERROR = "Z1009";
    public static final String CAMERA_ERROR = "Z1010";
    public static final String SPECIAL_NET_ERROR = "Z1011";
    public static final String INVALID_ACCESS_KEY = "Z1012";
    public static final String PREPARE_ERROR = "Z1013";
    public static final String LOAD_LIBRARY_ERROR = "Z1014";
    public static final String WEBVIEW_INIT_ERROR = "Z1015";
    public static final String DEVICE_NOT_SUPPORTED = "Z1016";
    public static final String SYSTEM_NOT_SUPPORTED = "Z1017";
    public static final String CAMERA_PERMISSION_DENIED = "Z1018";
    public static final String AUDIO_PERMISSION_DENIED = "Z1019";
    public static final String GUIDE_PAGE_CLOSE = "Z1020";
    public static final String USER_BACK = "Z1021";
}
