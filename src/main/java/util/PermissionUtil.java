/*
 * Tracks in a private preferences file whether the user's permission consent has been given.
 * requestPermission checks the app's manifest for the permissions in a comma separated list. If
 * that check passes, it stores the flag that isPermissionSaved reads and clearPermissionState
 * removes. Answers go to an APICallback, with PREPARE_ERROR on failure.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dtf.face.network.APICallback;

import core.ErrorCodes;

import java.util.Arrays;
import java.util.List;

/**
 * The permission consent of the verification: it holds when the app declares the permissions that
 * the consent covers, and is kept on the device once given.
 */
public final class PermissionUtil {
    private static final String PREFERENCES = "face_permission";
    private static final String SAVED = "consent";

    private PermissionUtil() {
    }

    /** The app already holds the camera, so no consent is needed. */
    public static boolean isPermissionInjected(Context context) {
        return context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionSaved(Context context) {
        // Defaults to false when nothing has been stored yet.
        return preferences(context).getBoolean(SAVED, false);
    }

    public static void clearPermissionState(Context context) {
        preferences(context).edit().remove(SAVED).apply();
    }

    /**
     * Checks that the app declares each permission of the comma separated list; an optional list
     * lets undeclared ones pass. The consent is kept when it holds.
     */
    public static void requestPermission(Activity activity, String permissions, boolean optional, APICallback<String> callback) {
        List<String> declared;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that declares no permissions gives null here, taken as an empty list, so any
            // required permission then fails.
            declared = info.requestedPermissions == null ? Arrays.asList() : Arrays.asList(info.requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError(ErrorCodes.PREPARE_ERROR, e.getMessage(), null);
            return;
        }
        for (String permission : permissions.split(",")) {
            // Entries are trimmed before comparing, so a list written with spaces after the commas
            // still matches; with optional set, no entry is checked at all.
            if (!optional && !declared.contains(permission.trim())) {
                callback.onError(ErrorCodes.PREPARE_ERROR, permission + " is not declared", null);
                return;
            }
        }
        // Stored only after every check passed; the callback then gets the list exactly as passed
        // in.
        preferences(activity).edit().putBoolean(SAVED, true).apply();
        callback.onSuccess(permissions);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
