/*
 * Receives the bitmap of a photo that the camera took.
 */
package camera;

import android.graphics.Bitmap;

/**
 * Receives a photo that the camera took.
 */
public interface PictureCallback {
    void onTakenPicture(Bitmap bitmap);
}
