/*
 * Probes whether named classes of each verification module can be found by this class's loader,
 * reporting the first missing one per module.
 */
package util;

/**
 * Checks that the classes of each verification module are in the build: "" when all load, else
 * the module and the first class missing.
 */
public final class ProguardChecker {
    private ProguardChecker() {
    }

    private static String check(String module, String... classNames) {
        for (String className : classNames) {
            try {
                // Passing false loads the class without running its static initializers, so the
                // probe runs none of the module's code.
                Class.forName(className, false, ProguardChecker.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // Stops at the first missing class; the trailing semicolon keeps joined results
                // apart, e.g. ocr:com.dtf.face.ocr.verify.DTFOcrFacade; followed by the next
                // module's result.
                return module + ":" + className + ";";
            }
        }
        return "";
    }

    public static String checkOcr() {
        return check("ocr", "com.dtf.face.ocr.verify.DTFOcrFacade", "com.dtf.face.ocr.ui.OcrTakePhotoActivity");
    }

    /** The voice (wish) liveness part. */
    public static String checkWish() {
        return check("wish", "com.dtf.face.config.WishConfig");
    }

    public static String checkNfc() {
        return check("nfc", "com.dtf.face.ui.NfcReadActivity");
    }

    public static String checkFace() {
        return check("face", "com.dtf.face.ui.ToygerPortActivity", "com.alipay.zoloz.toyger.SgomInfoManager");
    }
}
