/*
 * Shutter click handler: it disables the shutter view first, so further taps are ignored while a
 * capture runs, then asks the camera interface of the activity's b surface view to take a photo
 * delivered to a new PhotoTakenListener.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import camera.CameraInterface;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

public class ShutterClickListener implements View.OnClickListener {
    private final OcrTakePhotoActivity activity;
    private final ImageView shutterView;

    public ShutterClickListener(OcrTakePhotoActivity activity, ImageView shutterView) {
        this.activity = activity;
        this.shutterView = shutterView;
    }

    @Override
    public void onClick(View view) {
        this.shutterView.setEnabled(false);
        CameraSurfaceView cameraSurfaceView = this.activity.b;
        // If b or its camera interface is null, no photo is taken and the shutter stays disabled,
        // since nothing here enables it again.
        if (cameraSurfaceView != null) {
            CameraInterface cameraInterface = cameraSurfaceView.getCameraInterface();
            if (cameraInterface != null) {
                cameraInterface.takePhoto(new PhotoTakenListener(this.activity));
            }
        }
    }
}
