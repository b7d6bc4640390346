// Stand-in for the face SDK's card mask: a card-shaped frame (85.6 x 54 mm) of 80% of the view's
// width, in its centre.
package com.dtf.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class RectMaskView extends View {
    private final Paint paint = new Paint();

    public RectMaskView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    public float getRectWidth() {
        return getWidth() * 0.8f;
    }

    public float getRectHeigth() {
        return getRectWidth() / 1.586f;
    }

    public float getRectLeft() {
        return (getWidth() - getRectWidth()) / 2;
    }

    public float getRectTop() {
        return (getHeight() - getRectHeigth()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(getRectLeft(), getRectTop(), getRectLeft() + getRectWidth(), getRectTop() + getRectHeigth(), paint);
    }
}
