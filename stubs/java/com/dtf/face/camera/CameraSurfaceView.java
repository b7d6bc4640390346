// Stand-in for the face SDK's camera preview. There is no camera here: the preview is a grey
// surface that the torch brightens, and a photo is a frame of the preview's size in its colour.
package com.dtf.face.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import camera.CameraInterface;

public class CameraSurfaceView extends View {
    private boolean torch;

    public CameraSurfaceView(Context context) {
        super(context);
        setBackgroundColor(color());
    }

    private int color() {
        return torch ? 0xFFBDBDBD : 0xFF424242;
    }

    public CameraInterface getCameraInterface() {
        return callback -> {
            Bitmap frame = Bitmap.createBitmap(getWidth() > 0 ? getWidth() : 1280, getHeight() > 0 ? getHeight() : 960, Bitmap.Config.ARGB_8888);
            frame.eraseColor(color());
            callback.onTakenPicture(frame);
        };
    }

    /** Torch on or off. */
    public void a(boolean on) {
        torch = on;
        setBackgroundColor(color());
    }
}
