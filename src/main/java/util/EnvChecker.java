/*
 * Gates verification on the device: the OS level is tested first, then the cameras are scanned for
 * a front-facing one.
 */
package util;

import android.hardware.Camera;
import android.os.Build;

/**
 * Checks that the device can run face verification.
 */
public final class EnvChecker {
    private EnvChecker() {
    }

    public enum Result {
        ENV_SUCCESS,
        ENV_ERROR_LOW_OS,
        ENV_ERROR_NO_FRONT_CAMERA
    }

    @SuppressWarnings("deprecation")
    public static Result check() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return Result.ENV_ERROR_LOW_OS;
        }
        // One CameraInfo is filled for each camera in turn; a device with no cameras falls through
        // to the error.
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return Result.ENV_SUCCESS;
            }
        }
        return Result.ENV_ERROR_NO_FRONT_CAMERA;
    }
}
