// Stand-in for the face SDK's event log: writes each event as key=value pairs to the Android log.
package com.dtf.face.log;

import android.util.Log;

public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();
    /** Whether events also go to a file log; the stand-in has only the Android log. */
    public static boolean NEED_FILE_LOG;

    public static RecordService getInstance() {
        return INSTANCE;
    }

    public void initLogEnv() {
        Log.i("RecordService", "file log " + (NEED_FILE_LOG ? "requested, kept in the Android log" : "off"));
    }

    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        StringBuilder line = new StringBuilder(event);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            line.append(' ').append(keyValues[i]).append('=').append(keyValues[i + 1]);
        }
        Log.println(level == RecordLevel.LOG_ERROR ? Log.ERROR : Log.INFO, "RecordService", line.toString());
    }

    public void recordException(Throwable error) {
        Log.e("RecordService", "exception", error);
    }
}
