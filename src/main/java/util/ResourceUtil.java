/*
 * Looks up screen texts and the current language from a context stored once by init.
 */
package util;

import android.content.Context;

import java.util.Locale;

/**
 * Texts of the verification screens.
 */
public final class ResourceUtil {
    private static Context context;

    private ResourceUtil() {
    }

    public static void init(Context context) {
        // The application context is kept, so the static field never holds on to an activity.
        ResourceUtil.context = context.getApplicationContext();
    }

    /** The text of the string resource; before init, its key. */
    public static String getString(int id, String key) {
        return context == null ? key : context.getString(id);
    }

    public static String getLanguage() {
        // Before init, the default locale is used.
        Locale locale = context == null ? Locale.getDefault() : context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage();
    }
}
