/*
 * Holds the resource ids of the flash on and flash off drawables.
 */
package res;

/**
 * Drawables of the document photo screen.
 */
public final class OcrDrawables {
    private OcrDrawables() {
    }

    public static final int flashOn = 0x7f080010;
    public static final int flashOff = 0x7f080011;
}
