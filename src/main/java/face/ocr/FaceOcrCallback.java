/*
 * Answers the face-verification SDK's OCR callback by handing everything to two app singletons.
 * Configuration queries (OSS settings, biz id, whether to use OSS, the UI listener) read from
 * AppConfigManager. Captured card images, the recognised name and number, step changes and the
 * final result code are pushed into FaceVerifyController. The class keeps no state of its own, so
 * each call reflects the singletons' current values.
 */
package face.ocr;

import android.app.Activity;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.ui.ToygerPortActivity;
import com.dtf.face.verify.IOcrResultCallback;

import verify.FaceVerifyController;
import verify.FaceVerifyStep;
import core.AppConfigManager;

public class FaceOcrCallback implements IOcrResultCallback {

    public FaceOcrCallback() {
    }

    /**
     * 获取 OSS 配置信息
     */
    @Override
    public OSSConfig getOSSConfig() {
        return AppConfigManager.getInstance().ossConfig();
    }

    /**
     * 获取 biz id
     */
    @Override
    public String getBizId() {
        return AppConfigManager.getInstance().bizId();
    }

    @Override
    public void init() {
        // Moves the shared controller to its INIT step; images and OCR data set later land on that
        // same controller instance.
        FaceVerifyController.getInstance().goToStep(FaceVerifyStep.INIT);
    }

    @Override
    public Class<? extends Activity> getFaceVerifyClazz() {
        return ToygerPortActivity.class;
    }

    @Override
    public boolean needUseOss() {
        return AppConfigManager.getInstance().needUseOss();
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return AppConfigManager.getInstance().uiCustomListener();
    }

    @Override
    public void updateFrontBitmap(byte[] bytes) {
        FaceVerifyController.getInstance().setFrontBitmap(bytes);
    }

    @Override
    public void updateBackBitmap(byte[] bytes) {
        FaceVerifyController.getInstance().setBackBitmap(bytes);
    }

    @Override
    public void updateOcrInfo(String name, String num) {
        OCRInfo ocrInfo = new OCRInfo();
        ocrInfo.name = name;
        ocrInfo.num = num;
        // A fresh OCRInfo is built on each call, so the controller receives a new object carrying
        // only name and num.
        FaceVerifyController.getInstance().setOcrInfo(ocrInfo);
    }

    @Override
    public void sendResAndExit(String code) {
        // Only the code is forwarded; the message argument is always an empty string.
        FaceVerifyController.getInstance().sendResult(code, "");
    }
}
