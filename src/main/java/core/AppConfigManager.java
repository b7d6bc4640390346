/*
 * Holds the state of the one running verification as a process-wide singleton. startSession
 * records what the verify call passed and clears what the previous server protocol set. The
 * protocol and flow objects are then filled in through setters as the flow advances. The getters
 * read through the protocol chain and return null or false while any link is missing. sendResponse
 * hands the final code and message to the listener registered at session start.
 */
package core;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.WishConfig;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;

import face.ocr.FaceOcrCallback;

/**
 * State of the running verification: what the verify call gave and what the server's protocol
 * says. Every flag is read from one of the two.
 */
public final class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private String zimId;
    private String deviceToken;
    private boolean showErrorDialog;
    private ResponseListener responseListener;
    private Protocol protocol;
    private WishConfig wishConfig;
    private IFlowCheck flowCheck;
    private String suitableType;
    /**
     * These two are changed only through their setters; startSession leaves them as they were.
     */
    private boolean needEncrypt;
    private boolean chameleonFrameEnable;

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a verification: keeps what the verify call gave and forgets the previous session.
     */
    public void startSession(String zimId, String deviceToken, boolean showErrorDialog, ResponseListener listener) {
        this.zimId = zimId;
        this.deviceToken = deviceToken;
        this.showErrorDialog = showErrorDialog;
        // Replaces the previous listener, so sendResponse always reports to the caller of the
        // latest session.
        this.responseListener = listener;
        // Clearing the protocol makes the ext flags false and the protocol getters null until
        // setProtocol runs for this session.
        protocol = null;
        wishConfig = null;
        flowCheck = null;
        suitableType = null;
    }

    /** Hands the result to the listener of the verify call. */
    public void sendResponse(String code, String msg) {
        // Before any session, or with a null listener, the result goes nowhere.
        if (responseListener != null) {
            responseListener.onResponse(code, msg);
        }
    }

    public String getZimId() {
        return zimId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean needShowErrorDialog() {
        return showErrorDialog;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public ProtocolContent getProtocolContent() {
        return protocol == null ? null : protocol.protocolContent;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        ProtocolContent content = getProtocolContent();
        return content == null ? null : content.androidClientConfig;
    }

    public NavigatePage getNavigatePage() {
        AndroidClientConfig config = getAndroidClientConfig();
        return config == null ? null : config.navi;
    }

    private boolean extFlag(String key) {
        // parseBoolean is true only for "true", in any case, so a missing key, "1" or "yes" all
        // read as false. extParams must be non-null once a protocol is set.
        return protocol != null && Boolean.parseBoolean(protocol.extParams.get(key));
    }

    public boolean isNfcMode() {
        return extFlag("nfcMode");
    }

    public boolean isNeedOcr() {
        return extFlag("needOcr");
    }

    public boolean isUsingFaceAuth() {
        return extFlag("usingFaceAuth");
    }

    public WishConfig getWishConfig() {
        return wishConfig;
    }

    public void setWishConfig(WishConfig wishConfig) {
        this.wishConfig = wishConfig;
    }

    public IFlowCheck getFlowCheck() {
        return flowCheck;
    }

    public void setFlowCheck(IFlowCheck flowCheck) {
        this.flowCheck = flowCheck;
    }

    public String getSuitableType() {
        return suitableType;
    }

    public void setSuitableType(String suitableType) {
        this.suitableType = suitableType;
    }

    public void setNeedEncrypt(boolean needEncrypt) {
        this.needEncrypt = needEncrypt;
    }

    public void setChameleonFrameEnable(boolean chameleonFrameEnable) {
        this.chameleonFrameEnable = chameleonFrameEnable;
    }

    public IOcrResultCallback getOcrResultCallback() {
        // Each call makes a new FaceOcrCallback; no instance is kept.
        return new FaceOcrCallback();
    }

    /** Where the document photos are uploaded; null when the protocol gives none. */
    public OSSConfig ossConfig() {
        ProtocolContent content = getProtocolContent();
        return content == null ? null : content.ossConfig;
    }

    public boolean needUseOss() {
        // True exactly when the protocol content carries an OSS config, so it is false before
        // setProtocol.
        return ossConfig() != null;
    }

    public String bizId() {
        // Null both without a protocol and when its extParams lack "bizId".
        return protocol == null ? null : protocol.extParams.get("bizId");
    }

    /** This build offers no UI customisation. */
    public IDTUIListener uiCustomListener() {
        // Always null, so callers must cope with having no UI listener.
        return null;
    }

    /** Receives the result of a verification. */
    public interface ResponseListener {
        void onResponse(String code, String msg);
    }
}
