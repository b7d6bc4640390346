/*
 * Collects the literal ids of the face verification screen's strings in one place, as pairs of
 * titles and messages and of confirm and cancel labels. The values are fixed integers, not
 * references to a generated resource class. They therefore have to match the resource table they
 * index.
 */
package app.resource;

/**
 * String resources of the face verification screen.
 */
public final class StringKeys {
    /**
     * Private, so the class only ever serves as a holder of constants.
     */
    private StringKeys() {
    }

    public static final int WISH_EXIT_ASK = 0x7f100130;
    public static final int WISH_EXIT_MSG_ASK = 0x7f100131;
    public static final int EXIT_ASK = 0x7f100132;
    public static final int EXIT_MSG_ASK = 0x7f100133;
    public static final int WISH_EXIT_CONFIRM = 0x7f100134;
    public static final int OK_TIP = 0x7f100135;
    public static final int WISH_EXIT_CANCEL = 0x7f100136;
    public static final int CANCEL_TIP = 0x7f100137;
    public static final int NETWORK_ERR_TITLE = 0x7f100138;
    public static final int NETWORK_ERROR = 0x7f100139;
    public static final int WISH_SYS_FAILED_TITLE = 0x7f10013a;
    public static final int WISH_SYS_FAILED_MSG = 0x7f10013b;
    public static final int CAMERA_ERR_TITLE = 0x7f10013c;
    public static final int CAMERA_ERR_MSG = 0x7f10013d;
    public static final int SYS_NOT_SUPPORT = 0x7f10013e;
    public static final int SYS_VERSION_NOT_SUPPORT = 0x7f10013f;
    public static final int WISH_SYS_VERSION_NOT_SUPPORT = 0x7f100140;
    public static final int WISH_FAILED_TITLE = 0x7f100141;
    public static final int PERM_FAILED_MSG = 0x7f100142;
    public static final int CAMERA_PERM_FAILED_TITLE = 0x7f100143;
    public static final int WISH_MEM_FAILED_MSG = 0x7f100144;
    public static final int MSG_BOX_EXIT = 0x7f100145;
    public static final int LOCAL_PAGE_URL = 0x7f100146;
}
