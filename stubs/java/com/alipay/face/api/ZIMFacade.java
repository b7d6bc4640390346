// Stand-in for the verification SDK's facade: computes the device meta and starts the face
// verification screen, whose result comes back as a ZIMResponse.
package com.alipay.face.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.ui.ToygerPortActivity;

import core.AppConfigManager;

import face.loading.FaceLoadingActivity;

import util.ResourceUtil;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class ZIMFacade {
    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    /** Prepares the texts of the verification screens. */
    public static void install(Context context) {
        ResourceUtil.init(context);
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        meta.put("deviceType", "android");
        meta.put("osVersion", Build.VERSION.RELEASE);
        meta.put("deviceModel", Build.MODEL);
        meta.put("appName", context.getPackageName());
        try {
            meta.put("appVersion", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            meta.put("appVersion", "");
        }
        meta.put("deviceToken", deviceToken(context));
        return meta.toJSONString();
    }

    private static String deviceToken(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(("zim:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Verifies the person of the session certifyId; the boolean shows an error dialog before each error exit. */
    public void verify(String certifyId, boolean showErrorDialog, ZIMCallback callback) {
        AppConfigManager.getInstance().startSession(certifyId, deviceToken(context), showErrorDialog, (code, msg) -> {
            ZIMResponse response = new ZIMResponse();
            response.code = ToygerPortActivity.STEP_PASSED.equals(code) ? 1000 : 1001;
            response.msg = msg;
            response.reason = code;
            callback.response(response);
        });
        Intent intent = new Intent(context, FaceLoadingActivity.class).putExtra("toyger_meta_info", getMetaInfos(context));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
