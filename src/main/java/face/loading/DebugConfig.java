/*
 * Holds a process-wide debug switch that ConfigUtil.applyConfig overwrites on every call, false
 * until then.
 */
package face.loading;

/**
 * Debug switches, set from the client config by util.ConfigUtil.applyConfig.
 */
public final class DebugConfig {
    private DebugConfig() {
    }

    /** Resume the WebView timers when the guide page is created and on resume. */
    public static boolean needResumeTimers = false;
}
