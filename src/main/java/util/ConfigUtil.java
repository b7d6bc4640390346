/*
 * Turns the clientExtParamStr JSON of a client config into single switches. Every getter parses
 * the string afresh. A null config or an empty string yields an empty object, so each boolean
 * switch then reads false and the permission list falls back to the camera.
 */
package util;

import android.Manifest;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dtf.face.config.AndroidClientConfig;

import face.loading.DebugConfig;

/**
 * Reads the client switches of the protocol's client config (its clientExtParamStr, a JSON object).
 */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    private static JSONObject switches(AndroidClientConfig config) {
        if (config == null || TextUtils.isEmpty(config.clientExtParamStr)) {
            return new JSONObject();
        }
        return JSON.parseObject(config.clientExtParamStr);
    }

    public static void applyConfig(AndroidClientConfig config) {
        // Overwrites the global flag every time, so a config without the key resets it to false.
        DebugConfig.needResumeTimers = switches(config).getBooleanValue("needResumeTimers");
    }

    /** Whether a failing guide page is skipped rather than ending the verification. */
    public static boolean isEnableEnvPriority(AndroidClientConfig config) {
        return switches(config).getBooleanValue("ENABLE_ENV_PRIORITY");
    }

    public static boolean needFileLog(AndroidClientConfig config) {
        return switches(config).getBooleanValue("needFileLog");
    }

    /** Whether the saved permission consent is asked again. */
    public static boolean needClearPermission(AndroidClientConfig config) {
        return switches(config).getBooleanValue("clearPermission");
    }

    /** The permissions that the consent covers, comma separated; the camera by default. */
    public static String getPermissionConfig(AndroidClientConfig config) {
        String permissions = switches(config).getString("permissions");
        // Only a missing or empty value falls back; any text given is returned as is, e.g. a list
        // of camera and microphone permissions.
        return TextUtils.isEmpty(permissions) ? Manifest.permission.CAMERA : permissions;
    }
}
