// Stand-in for the device-identifier SDK: accepts a certificate only when its PEM text parses as
// X.509, and derives the OAID from the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.UUID;

public final class MdidSdkHelper {
    /** The ids are delivered through the listener. */
    public static final int INIT_INFO_RESULT_DELAY = 1008610;
    /** No certificate was accepted. */
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certAccepted;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String pem) {
        try {
            CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
            certAccepted = true;
        } catch (CertificateException | RuntimeException e) {
            certAccepted = false;
        }
        return certAccepted;
    }

    /** The ids are computed at once, so no call waits for them. */
    public static void setGlobalTimeout(long millis) {
    }

    public static int InitSdk(Context context, boolean isSDKLogOn, IIdentifierListener listener) {
        if (!certAccepted) {
            return INIT_ERROR_CERT_ERROR;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = UUID.nameUUIDFromBytes(("oaid:" + androidId).getBytes(StandardCharsets.UTF_8)).toString();
        listener.onSupport(() -> oaid);
        return INIT_INFO_RESULT_DELAY;
    }
}
