/*
 * Static helpers that set a view's background, its text appearance and size, and its font from the
 * chat theme values passed in.
 */
package chat;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Applies the chat theme to views.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    /**
     * The configured drawable (-1: none), else the default drawable, else the colour.
     */
    public static void applyBackground(View view, int colorResId, int defaultBackgroundId, int backgroundValue) {
        // E.g. backgroundValue -1 with defaultBackgroundId 0 falls through to the colour resource;
        // any other backgroundValue wins over the default drawable.
        if (backgroundValue != -1) {
            view.setBackgroundResource(backgroundValue);
        } else if (defaultBackgroundId != 0) {
            view.setBackgroundResource(defaultBackgroundId);
        } else {
            view.setBackgroundColor(view.getContext().getColor(colorResId));
        }
    }

    /**
     * Gives the texts the style's appearance and the configured size (0: the style's); the logo is
     * kept as high as two lines of the first text.
     */
    public static void applyTextStyles(int styleId, float textSize, ImageView image, TextView... texts) {
        for (TextView text : texts) {
            text.setTextAppearance(styleId);
            if (textSize > 0) {
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
        }
        image.setAdjustViewBounds(true);
        // texts must hold at least one view. getTextSize is in pixels after the size set above, so
        // 16 sp at density 2 gives 32 px and a height cap of 64 px.
        image.setMaxHeight(Math.round(texts[0].getTextSize() * 2));
    }

    public static void applyFont(TextView... texts) {
        for (TextView text : texts) {
            text.setTypeface(Typeface.SANS_SERIF);
        }
    }
}
