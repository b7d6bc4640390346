/*
 * Takes a photo and hands its bitmap to the given callback.
 */
package camera;

/**
 * A camera that takes photos.
 */
public interface CameraInterface {
    void takePhoto(PictureCallback callback);
}
