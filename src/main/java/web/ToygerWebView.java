/*
 * WebView that turns page events into Handler messages. JavaScript runs with a bridge object
 * exposed as window.toyger, loading progress and page end come from the chrome and view clients,
 * and only a failed main document is reported. Each event becomes a message whose what is one of
 * the MSG constants, with arg1 and obj carrying its data.
 */
package web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The guide page's WebView. The page calls window.toyger (auth, authSuitable, close, log); those
 * calls, the loading progress, the end of a load and a failed load reach the handler as messages.
 */
public class ToygerWebView extends WebView {
    /**
     * Only what tells the events apart, so these codes must stay distinct.
     */
    public static final int MSG_AUTH = 905;
    public static final int MSG_CLOSE = 906;
    public static final int MSG_LOG = 907;
    public static final int MSG_LOAD_FAILED = 908;
    public static final int MSG_AUTH_SUITABLE = 915;
    public static final int MSG_PAGE_FINISHED = 920;
    public static final int MSG_PROGRESS = 921;

    /**
     * Until setHandler is called, or after it is set to null, every event is dropped.
     */
    private Handler handler;

    @SuppressLint("SetJavaScriptEnabled")
    public ToygerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new GuideBridge(), "toyger");
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // arg1 carries the progress, 0 to 100.
                send(MSG_PROGRESS, newProgress, null);
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // obj carries the URL that finished.
                send(MSG_PAGE_FINISHED, 0, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors of images, scripts or other subresources are ignored, so they do not fail
                // the guide.
                if (request.isForMainFrame()) {
                    send(MSG_LOAD_FAILED, 0, null);
                }
            }
        });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private void send(int what, int arg1, Object obj) {
        if (handler != null) {
            // obtainMessage plus sendToTarget queues the event on the handler's looper, which
            // moves bridge calls off the WebView's JavaScript thread.
            handler.obtainMessage(what, arg1, 0, obj).sendToTarget();
        }
    }

    /** What the guide page may call. */
    public class GuideBridge {
        @JavascriptInterface
        public void auth() {
            send(MSG_AUTH, 0, null);
        }

        /** The user chose the guide's suitable (plain) way. */
        @JavascriptInterface
        public void authSuitable() {
            send(MSG_AUTH_SUITABLE, 0, null);
        }

        @JavascriptInterface
        public void close() {
            send(MSG_CLOSE, 0, null);
        }

        @JavascriptInterface
        public void log(String text) {
            // obj carries the page's text.
            send(MSG_LOG, 0, text);
        }
    }
}
