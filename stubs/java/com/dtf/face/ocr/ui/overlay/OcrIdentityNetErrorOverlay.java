// Stand-in for the face SDK's network error overlay of the OCR screen: a message and an exit button.
package com.dtf.face.ocr.ui.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OcrIdentityNetErrorOverlay extends LinearLayout {
    private c_2 listener;

    public OcrIdentityNetErrorOverlay(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView message = new TextView(context);
        message.setText("The photo could not be sent. Please check the network.");
        message.setTextColor(Color.parseColor("#212121"));
        Button exit = new Button(context);
        exit.setText("Exit");
        exit.setOnClickListener(v -> {
            setVisibility(View.GONE);
            if (listener != null) {
                listener.a();
            }
        });
        addView(message);
        addView(exit);
        setVisibility(View.GONE);
    }

    /** Shows the overlay; its exit button calls the listener. */
    public void show(c_2 listener) {
        this.listener = listener;
        setVisibility(View.VISIBLE);
    }

    /** Listener of the exit button. */
    public interface c_2 {
        void a();
    }
}
