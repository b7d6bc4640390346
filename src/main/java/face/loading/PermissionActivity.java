/*
 * Base activity that works out which runtime permissions are still missing and asks for them. A
 * subclass calls onPermissionsGranted: true lets it go on at once, while false means a system
 * request is under way. That request's answer comes back through onRequestPermissionsResult and
 * ends in onPermissionsDenied with the refused ones. Through hasWishConfig the subclass decides
 * whether the microphone counts.
 */
package face.loading;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions that verification needs: the camera, and the microphone when a
 * voice (wish) config is present.
 */
public abstract class PermissionActivity extends Activity {
    /**
     * Request code that tells this activity's permission answers apart from any others.
     */
    private static final int PERMISSION_REQUEST = 1;

    public void setOrientationLocked(boolean locked) {
        // Locked means portrait; unlocked hands the orientation back to the system.
        setRequestedOrientation(locked ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public List<String> getPendingPermissions() {
        List<String> pending = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            pending.add(Manifest.permission.CAMERA);
        }
        // The microphone is only asked for when hasWishConfig is true, so a verification without
        // voice never prompts for it.
        if (hasWishConfig() && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            pending.add(Manifest.permission.RECORD_AUDIO);
        }
        return pending;
    }

    /**
     * True when nothing is pending; otherwise asks for the pending permissions and answers through
     * onPermissionsDenied.
     */
    public boolean onPermissionsGranted() {
        List<String> pending = getPendingPermissions();
        if (pending.isEmpty()) {
            return true;
        }
        requestPermissions(pending.toArray(new String[0]), PERMISSION_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        List<String> denied = new ArrayList<>();
        // Collects the refused entries index by index; if the system interrupts the request both
        // arrays are empty, so the subclass gets an empty list.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        onPermissionsDenied(denied);
    }

    public abstract boolean hasWishConfig();

    public abstract boolean needsOcrCheck();

    /** The permissions that the user refused; empty when all were granted. */
    public abstract void onPermissionsDenied(List<String> deniedPermission);
}
