/*
 * Serializes protocol objects to JSON with fastjson for the log, and crops and scales bitmaps for
 * the document photos.
 */
package util;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.alibaba.fastjson.JSON;

/**
 * Helpers for logging the protocol and for the document photos.
 */
public final class ProtocolLogUtil {
    private ProtocolLogUtil() {
    }

    public static String toLogString(Object protocolPart) {
        return JSON.toJSONString(protocolPart);
    }

    /** The part of the bitmap inside the rectangle, given as fractions of its width and height. */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF fractions) {
        // Fractions map onto pixels and are clamped to the bitmap, e.g. 0.1 to 0.9 on a 1000x500
        // bitmap gives left 100, top 50, right 900, bottom 450, an 800x400 crop.
        int left = Math.max(0, Math.round(fractions.left * bitmap.getWidth()));
        int top = Math.max(0, Math.round(fractions.top * bitmap.getHeight()));
        int right = Math.min(bitmap.getWidth(), Math.round(fractions.right * bitmap.getWidth()));
        int bottom = Math.min(bitmap.getHeight(), Math.round(fractions.bottom * bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** The bitmap scaled so that its longer side is the target size. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int target) {
        // E.g. 4000x3000 with target 1000 scales by 0.25 to 1000x750; a smaller source is enlarged
        // the same way.
        float scale = (float) target / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }
}
