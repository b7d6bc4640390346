/*
 * Remembers the last app key and answers init with a client id kept per app key in the app's
 * private preferences. The id is created at random the first time.
 */
package chat;

import android.content.Context;
import android.content.SharedPreferences;

import app.callback.TextCallback;

import java.util.UUID;

/**
 * Entry point of the chat SDK: keeps the app key and the client id of this device.
 */
public final class MeiqiaSdk {
    private static String appKey;

    private MeiqiaSdk() {
    }

    /**
     * Answers with the client id kept on this device for the key, made on the first init.
     */
    public static void init(Context context, String appKey, TextCallback callback) {
        MeiqiaSdk.appKey = appKey;
        SharedPreferences preferences = context.getSharedPreferences("meiqia", Context.MODE_PRIVATE);
        // Ids are stored under "client_id_" plus the key, so each app key keeps its own id on the
        // device.
        String clientId = preferences.getString("client_id_" + appKey, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the value is visible in memory at once,
            // so a repeated init finds it.
            preferences.edit().putString("client_id_" + appKey, clientId).apply();
        }
        // The callback runs synchronously, on the caller's thread, before init returns.
        callback.onSuccess(clientId);
    }

    /**
     * Theme of the chat screen. Defaults mean "not set": -1 for resources, 0 for the text size and
     * empty colours.
     */
    public static final class ThemeConfig {
        public static int logoResId = -1;
        /** Drawable resource behind the screen. */
        public static int backgroundValue = -1;
        /** Text size in sp. */
        public static float textSize = 0;
        /** Colours as Color.parseColor reads them, e.g. "#FF0000". */
        public static String backgroundColor = "";
        public static String iconColor = "";
    }
}
