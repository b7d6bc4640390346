// Stand-in for the face SDK's OCR callback: what the OCR step asks of the app and reports to it.
package com.dtf.face.verify;

import android.app.Activity;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.OSSConfig;

public interface IOcrResultCallback {
    OSSConfig getOSSConfig();

    String getBizId();

    void init();

    Class<? extends Activity> getFaceVerifyClazz();

    boolean needUseOss();

    IDTUIListener getUiCustomListener();

    void updateFrontBitmap(byte[] bytes);

    void updateBackBitmap(byte[] bytes);

    void updateOcrInfo(String name, String num);

    void sendResAndExit(String code);
}
