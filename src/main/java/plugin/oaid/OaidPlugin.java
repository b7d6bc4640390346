/*
 * Flutter plugin that answers two calls on the "flutter_oaid_plugin" channel. "init" downloads a
 * PEM certificate on a background thread, passes its text to MdidSdkHelper.InitCert and remembers
 * the outcome in certInitialized, so later init calls reply at once. "getOaid" starts the SDK with
 * a five-second timeout. Depending on the returned code, it either replies immediately with a
 * zero-filled id or leaves the reply to the callback, which sends the supplier's OAID. Attaching
 * loads the native library and registers the handler; detaching unregisters it.
 */
package plugin.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class OaidPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * Written from the background init thread. It becomes true only after InitCert returns true; a
     * false result lets the next init call try again.
     */
    private boolean certInitialized = false;

    private MethodChannel channel;

    private Context context;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        // Loaded during attach, before the handler is registered, so the library is in place
        // before any channel call reaches the SDK.
        System.loadLibrary("msaoaidsec");
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "flutter_oaid_plugin");
        channel.setMethodCallHandler(this);
        // The application context, not an activity, is what both InitCert and InitSdk receive.
        context = flutterPluginBinding.getApplicationContext();
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    /**
     * Runs off the main thread and replies on it. Replies success even when InitCert returns
     * false; only a thrown exception produces an error reply.
     */
    private void initCert(final MethodCall call,final MethodChannel.Result result) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            String url = call.argument("url");
            // A missing or empty url argument falls back to a fixed default.
            if (url == null || url.equals("")) {
                url = "https://certs.example/cert/app.cert.pem";
            }
            // 在 Android 中加载证书
            certInitialized = MdidSdkHelper.InitCert(context, downloadPem(url));
            main.post(() -> result.success("init cert succss"));
        } catch (Exception e) {
            Log.e("FlutterOaidPlugin", "init cert error", e);
            main.post(() -> result.error("0", "init cert error", e.getMessage()));
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if (call.method.equals("init")) {
            if (!certInitialized) {
                // Starts a new thread for each call while the certificate is not yet initialized,
                // so two quick init calls each download the certificate and each reply once.
                new Thread(() -> initCert(call, result)).start();
            } else {
                result.success("init cert succss");
            }
        } else if (call.method.equals("getOaid")) {
            if (!certInitialized) {
                Log.w("FlutterOaidPlugin", "getDeviceIds: cert init failed");
            }

            int errCode;
            try {
                // 5 * 1000 ms, that is five seconds, set globally before InitSdk runs.
                MdidSdkHelper.setGlobalTimeout(5 * 1000);
                errCode = MdidSdkHelper.InitSdk(context, true, supplier -> {
                    reportOaid(result, supplier);
                });
            } catch (Error e) {
                Log.e("FlutterOaidPlugin", e.getMessage(), e);
                result.success("00000000-0000-0000-0000-000000000000");
                return;
            }
            // Every branch here sends the same zero-filled reply, so any code other than the two
            // excluded below is answered at once. For example, 1008612 replies immediately, while
            // 1008614 waits for reportOaid.
            if (errCode == 1008616) {
                result.success("00000000-0000-0000-0000-000000000000");
            } else if (errCode == 1008612) {
                result.success("00000000-0000-0000-0000-000000000000");
            } else if (errCode == 1008613) {
                result.success("00000000-0000-0000-0000-000000000000");
            } else if (errCode == 1008611) {
                result.success("00000000-0000-0000-0000-000000000000");
            } else if (errCode == 1008615) {
                result.success("00000000-0000-0000-0000-000000000000");
            } else if (errCode != 1008614 && errCode != 1008610) {
                // 1008614 和 1008610 时由回调返回结果
                result.success("00000000-0000-0000-0000-000000000000");
            }

        } else {
            result.notImplemented();
        }
    }

    /**
     * Runs as the InitSdk callback; with a null supplier it logs a warning and returns without
     * calling result.
     */
    private static void reportOaid(MethodChannel.Result result, IdSupplier supplier) {
        if (supplier == null) {
            Log.w("FlutterOaidPlugin", "onSupport: supplier is null");
            return;
        }
        result.success(supplier.getOAID());

    }

    /**
     * Reads the whole resource line by line and appends '\n' after each line, so "a\r\nb" becomes
     * "a\nb\n". An IOException while opening or reading is logged and turned into an empty string,
     * which initCert then passes to InitCert. Only a failure while closing the stream propagates
     * to the caller.
     */
    public static String downloadPem(String url) throws IOException {
        InputStream pemStream = null;
        try {
            // 打开流
            pemStream = new URL(url).openStream();
            // 解析文件
            BufferedReader reader = new BufferedReader(new InputStreamReader(pemStream));

            StringBuilder certResult = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                certResult.append(line).append('\n');
            }
            return certResult.toString();
        } catch (IOException e) {
            Log.e("FlutterOaidPlugin", "loadPemFromAssetFile failed");
            return "";
        }finally {
            if (pemStream != null) {
                pemStream.close();
            }
        }
    }
}
