// Stand-in for the face SDK's base of the OCR screens: the screen's message handler and its exit.
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dtf.face.ocr.verify.DTFOcrFacade;

public abstract class OcrGuideBaseActivity extends Activity {
    /** The screen's messages: 1001 the photo was uploaded, 1002 the upload failed. */
    public final Handler f = new Handler(Looper.getMainLooper(), this::onMessage);

    protected abstract boolean onMessage(Message message);

    /** Ends the OCR step with the code, which becomes the response. */
    public void u(String code) {
        finish();
        if (DTFOcrFacade.ocrListener != null) {
            DTFOcrFacade.ocrListener.sendResAndExit(code);
        }
    }
}
