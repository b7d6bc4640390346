// Stand-in for the face SDK's alert overlay: a vertical panel whose first two text children (from
// the layout) are the title and the message, followed by a confirm and an optional cancel button.
package com.dtf.face.ui.overlay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommAlertOverlay extends LinearLayout {
    private final Button confirm;
    private final Button cancel;
    private CommAlertOverlayListener listener;

    public CommAlertOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        confirm = new Button(context);
        confirm.setBackgroundColor(Color.parseColor("#1E88E5"));
        confirm.setTextColor(Color.WHITE);
        cancel = new Button(context);
        cancel.setBackgroundColor(Color.parseColor("#E0E0E0"));
        cancel.setTextColor(Color.parseColor("#212121"));
        confirm.setOnClickListener(v -> answer(true));
        cancel.setOnClickListener(v -> answer(false));
    }

    /** Built in code: with its own title and message. */
    public CommAlertOverlay(Context context) {
        this(context, null);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        for (int i = 0; i < 2; i++) {
            TextView text = new TextView(context);
            text.setTextColor(Color.parseColor("#212121"));
            addView(text);
        }
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(cancel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(buttons);
    }

    private void answer(boolean confirmed) {
        setVisibility(View.GONE);
        if (listener != null) {
            if (confirmed) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        }
    }

    public void setTitleText(String text) {
        ((TextView) getChildAt(0)).setText(text);
    }

    public void setMessageText(String text) {
        ((TextView) getChildAt(1)).setText(text);
    }

    public void setConfirmText(String text) {
        confirm.setText(text);
    }

    public void setCancelText(String text) {
        cancel.setText(text);
    }

    public void setConfirmColor(int color) {
        confirm.setTextColor(color);
    }

    public void setCancelColor(int color) {
        cancel.setTextColor(color);
    }

    /** true: confirm and cancel; false: confirm alone. */
    public void setButtonType(boolean twoButtons) {
        cancel.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
    }

    public void setCommAlertOverlayListener(CommAlertOverlayListener listener) {
        this.listener = listener;
    }

    public interface CommAlertOverlayListener {
        void onCancel();

        void onConfirm();
    }

    /** The listener as the OCR screens name it. */
    public interface d_2 extends CommAlertOverlayListener {
    }
}
