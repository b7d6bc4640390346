// Stand-in for the face SDK's OCR entry: keeps the app's OCR callback and starts the document
// photo screen.
package com.dtf.face.ocr.verify;

import android.content.Context;
import android.content.Intent;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.verify.IOcrResultCallback;

import java.util.Map;

public final class DTFOcrFacade {
    public static IOcrResultCallback ocrListener;

    private DTFOcrFacade() {
    }

    private static void updateOcrCallback(IOcrResultCallback callback) {
        ocrListener = callback;
    }

    private static void startOcr(Context context, Map<String, Object> extParams) {
        if (ocrListener != null) {
            ocrListener.init();
        }
        Intent intent = new Intent(context, OcrTakePhotoActivity.class);
        for (Map.Entry<String, Object> entry : extParams.entrySet()) {
            intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
        }
        context.startActivity(intent);
    }
}
