// Stand-in for the face SDK's document photo screen: a stand-in camera preview, the card mask,
// flash and shutter. Each photo is cropped to the mask, uploaded to the object storage and read by
// OCR, the front side first, then the back; then the face step starts.
package com.dtf.face.ocr.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.os.Message;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.ViewIds;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;
import com.dtf.face.ocr.ui.widget.RectMaskView;
import com.dtf.face.ocr.verify.DTFOcrFacade;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.verify.IOcrResultCallback;

import core.AppConfigManager;
import core.ErrorCodes;

import elnedor.ExitConfirmListener;
import elnedor.FlashToggleListener;
import elnedor.OcrNetErrorListener;
import elnedor.OcrUploadListener;
import elnedor.OcrUploader;
import elnedor.ShutterClickListener;

import java.io.ByteArrayOutputStream;

import res.OcrDrawables;

import upload.OssUploader;

public class OcrTakePhotoActivity extends OcrGuideBaseActivity {
    /** Flash on. */
    public boolean g;
    /** The camera preview. */
    public CameraSurfaceView b;
    /** The photo as taken. */
    public Bitmap c;
    /** The photo cropped to the mask and scaled. */
    public Bitmap d;
    private boolean front = true;
    private byte[] jpeg;
    private ImageView shutter;
    private OcrIdentityNetErrorOverlay netError;

    public static void r(OcrTakePhotoActivity activity, boolean flash) {
        activity.g = flash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        b = new CameraSurfaceView(this);
        root.addView(b);
        RectMaskView mask = new RectMaskView(this);
        mask.setId(ViewIds.rectMask);
        root.addView(mask);

        LinearLayout bar = new LinearLayout(this);
        TextView close = new TextView(this);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        ImageView flash = new ImageView(this);
        flash.setId(ViewIds.flashIcon);
        flash.setImageResource(OcrDrawables.flashOff);
        flash.setOnClickListener(new FlashToggleListener(this));
        bar.addView(close);
        bar.addView(flash);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        shutter = new ImageView(this);
        ShapeDrawable button = new ShapeDrawable(new OvalShape());
        button.getPaint().setColor(Color.WHITE);
        shutter.setImageDrawable(button);
        shutter.setContentDescription("Take photo");
        shutter.setOnClickListener(new ShutterClickListener(this, shutter));
        root.addView(shutter, new FrameLayout.LayoutParams(160, 160, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        CommAlertOverlay exitConfirm = new CommAlertOverlay(this);
        exitConfirm.setTitleText("Leave the document photo?");
        exitConfirm.setButtonType(true);
        exitConfirm.setConfirmText("Exit");
        exitConfirm.setCancelText("Continue");
        exitConfirm.setCommAlertOverlayListener(new ExitConfirmListener(this));
        exitConfirm.setVisibility(View.GONE);
        close.setOnClickListener(v -> exitConfirm.setVisibility(View.VISIBLE));
        root.addView(exitConfirm, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        netError = new OcrIdentityNetErrorOverlay(this);
        root.addView(netError, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
    }

    /** true: a photo was taken, so the shutter rests while the photo is sent. */
    public void q(boolean taken) {
        shutter.setEnabled(!taken);
        if (taken) {
            f.post(this::send);
        }
    }

    private String objectName() {
        return DTFOcrFacade.ocrListener.getBizId() + "/" + (front ? "front" : "back") + ".jpg";
    }

    private void send() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        d.compress(Bitmap.CompressFormat.JPEG, 90, out);
        jpeg = out.toByteArray();
        IOcrResultCallback listener = DTFOcrFacade.ocrListener;
        if (listener.needUseOss()) {
            new OssUploader(listener.getOSSConfig()).upload(new String[] {objectName()}, new byte[][] {jpeg}, new OcrUploadListener(this));
        } else {
            f.sendEmptyMessage(1001);
        }
    }

    @Override
    protected boolean onMessage(Message message) {
        if (message.what == 1001) {
            String image = Base64.encodeToString(jpeg, Base64.NO_WRAP);
            OcrUploader.submitOcr(AppConfigManager.getInstance().getZimId(), objectName(), front, image, new APICallback<OCRInfo>() {
                @Override
                public void onSuccess(OCRInfo info) {
                    onRead(info);
                }

                @Override
                public void onError(String code, String msg, String rpcId) {
                    netError.show(new OcrNetErrorListener(OcrTakePhotoActivity.this, code));
                }
            });
        } else if (message.what == 1002) {
            netError.show(new OcrNetErrorListener(this, ErrorCodes.NETWORK_ERROR));
        }
        return true;
    }

    private void onRead(OCRInfo info) {
        IOcrResultCallback listener = DTFOcrFacade.ocrListener;
        if (front) {
            listener.updateFrontBitmap(jpeg);
            listener.updateOcrInfo(info.name, info.num);
            front = false;
            q(false);
        } else {
            listener.updateBackBitmap(jpeg);
            startActivity(new Intent(this, listener.getFaceVerifyClazz()));
            finish();
        }
    }
}
