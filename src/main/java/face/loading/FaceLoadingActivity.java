/*
 * Hosts the loading step that comes before document, NFC, face or OCR verification: it checks the
 * device, sends an init request with the zimId, validates and caches the returned protocol and
 * extra config, asks for permissions, and then either shows a web guide page or goes on directly.
 * Every failure becomes a 903 message, so error dialogs and the final response are handled on the
 * handler's thread. The permission outcome (909) and the result of checkPermissionsAndProceed
 * (916) may arrive in either order, and the handler calls setupFlowCheck only once both are in.
 * setupFlowCheck registers the multi-flow switcher, starts the first flow and finishes the
 * activity.
 */
package face.loading;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import baseverify.InitCallback;
import baseverify.VerifyStarter;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.AndroidDocConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.Upload;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.ocr.verify.DTFOcrFacade;
import com.dtf.face.ui.overlay.CommAlertOverlay;
import com.dtf.face.ui.widget.iOSLoadingView;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;

import app.resource.ResourceIds;
import app.resource.StringKeys;
import app.ids.ViewIds;

import web.ToygerWebView;

import util.ConfigUtil;
import util.EnvChecker;
import util.PermissionUtil;
import util.ProguardChecker;
import util.ProtocolLogUtil;
import util.ResourceUtil;
import util.SuitableUtil;

import core.AppConfigManager;
import core.ErrorCodes;

import ui.ViewUtil;

import api.ApiClient;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Verify界面的宿主入口类
 */
public class FaceLoadingActivity extends PermissionActivity implements View.OnClickListener {

    /**
     * Guide page view, created lazily by initWebView and reused afterwards; it stays null whenever
     * no guide page has been needed, which is why every use checks for null.
     */
    public ToygerWebView webView;
    /**
     * Dispatches every message of the loading flow: error exits (903), events posted by the web
     * guide page, the permission outcome (909) and the result of checkPermissionsAndProceed (916).
     * It is created while the activity is constructed, so it runs on the main looper, and
     * callbacks from network or permission code reach the UI through sendMessage.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        // Set by 916. Together with permissionReady it forms a two-flag join, so the flow proceeds
        // on whichever of 909 and 916 arrives second. Neither flag is cleared, so each later 909
        // or 916 repeats the join with the stored values.
        public boolean authReady = false;
        // Set by 909, which is sent when the parent's permission check returns true or when a
        // denial arrives with an empty list.
        public boolean permissionReady = false;
        // True when the latest 916 carried arg1 0; arg1 1 means the permission request failed,
        // which ends in PREPARE_ERROR once both flags are set.
        public boolean authSuccess = false;
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 903://异常退出
                    // msg.obj is the code given to sendErrorMessage; handleError replaces a null
                    // or empty code with the default code.
                    handleError((String) msg.obj);
                    break;
                case ToygerWebView.MSG_AUTH_SUITABLE://点击认证，标记为适合
                    // The page marked the device as suitable, so type 1 is stored before the click
                    // is logged and before entry is attempted through onPermissionsGranted.
                    AppConfigManager.getInstance().setSuitableType("1");
                    onAuthClicked();
                    onPermissionsGranted();
                    break;
                case ToygerWebView.MSG_AUTH://点击认证
                    // 如果用户认证后，默认设置为不适合界面视频
                    if(TextUtils.equals(AppConfigManager.getInstance().getSuitableType(), "2")){
                        // Only type 2, chosen by startGuide from the client config, becomes 0
                        // here; a 1 stored earlier is kept.
                        AppConfigManager.getInstance().setSuitableType("0");
                    }
                    onAuthClicked();
                    // Sends 909 only when the parent's permission check returns true; otherwise
                    // the outcome arrives later through onPermissionsGranted or
                    // onPermissionsDenied.
                    onPermissionsGranted();
                    break;
                case ToygerWebView.MSG_CLOSE://引导页关闭
                    // Type 0 marks a close from the guide page, so confirming reports
                    // GUIDE_PAGE_CLOSE rather than USER_BACK.
                    showExitConfirm(0);
                    break;
                case ToygerWebView.MSG_LOG://引导页日志
                    // msg.obj carries the page's log text, which is recorded as a guid_log event.
                    logGuidEvent((String) msg.obj);
                    break;
                case ToygerWebView.MSG_LOAD_FAILED://加载本地页面
                    // Falls back to the bundled page when the remote guide fails to load.
                    loadLocalPage();
                    break;
                case ToygerWebView.MSG_PROGRESS://WebView加载进度
                    // arg1 holds the load progress. A value of 100 hides the bar; any other value
                    // shows the bar again if it was hidden and sets it, so a new load after
                    // completion makes the bar reappear.
                    int newValue = msg.arg1;
                    ProgressBar progressBar = findViewById(ViewIds.PROGRESS_FOR_WEBVIEW);
                    if(null!=progressBar){
                        if(100==newValue){
                            progressBar.setVisibility(View.GONE);
                        }else {
                            if(View.GONE==progressBar.getVisibility()){
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            progressBar.setProgress(newValue);// 设置到当前的进度
                        }
                    }
                    break;
                case ToygerWebView.MSG_PAGE_FINISHED://更新返回按钮
                    // After each page load the in-page back control is shown only while the web
                    // history allows going back; INVISIBLE keeps its layout space.
                    if(null != webView) {
                        if(webView.canGoBack()) {
                            ViewUtil.setVisibility(View.VISIBLE, findViewById(ViewIds.VIDEO_BACK_AREA),findViewById(ViewIds.VIDEO_BACKICON));
                        }else {
                            ViewUtil.setVisibility(View.INVISIBLE, findViewById(ViewIds.VIDEO_BACK_AREA),findViewById(ViewIds.VIDEO_BACKICON));
                        }
                    }
                    break;
                case 909://通过权限申请
                    // Permission side of the join. If the 916 result is already in, success starts
                    // the flows and failure reports PREPARE_ERROR; if it is not, the guide view is
                    // hidden and the spinner is shown while waiting.
                    permissionReady = true;
                    if(authReady&&permissionReady) {
                        if(authSuccess) {
                            setupFlowCheck();
                        }else{
                            sendErrorMessage(ErrorCodes.PREPARE_ERROR);
                        }
                    }else if(permissionReady){
                        if(null!= webView){
                            webView.setVisibility(View.GONE);
                        }
                        setLoadingVisible(true);
                    }
                    break;
                case 916://获取Toyger回调
                    // Permission-request side of the join: arg1 0 from checkPermissionsAndProceed
                    // means success. Nothing further happens here until 909 has been received.
                    authReady = true;
                    authSuccess = msg.arg1 == 0;
                    if(authReady&&permissionReady) {
                        if (authSuccess) {
                            setupFlowCheck();
                        } else {
                            sendErrorMessage(ErrorCodes.PREPARE_ERROR);
                        }
                    } else if(permissionReady){
                        if(null!= webView){
                            webView.setVisibility(View.GONE);
                        }
                        setLoadingVisible(true);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Installs the multi-flow switcher on AppConfigManager, which later flows call to move on, and
     * then starts the first protocol. Only when dispatchNextProtocol reports no protocol does it
     * fall back to a single flow chosen by mode: NFC after checking that the device has NFC, or
     * face verification after the native libraries load, with OCR tried first when it is required.
     * The activity finishes in every path except the NFC-missing and unknown-protocol exits, which
     * leave finishing to the error handling.
     */
    private void setupFlowCheck(){
        // 设置多流程切换回调
        AppConfigManager.getInstance().setFlowCheck(new IFlowCheck() {
            // Returns true when it has started the next flow or reported a protocol error, and
            // false when there is no protocol content or no further entry to run.
            @Override
            public boolean gotoNextFlow(Context context, String errCode,
                                        String errMsg, Map<String, Object> extParams) {
                // 启动下一个流程
                ProtocolContent protocolContent = AppConfigManager.getInstance().getProtocolContent();
                if(protocolContent != null){
                    // hasNext and the next protocol object are read separately, so a list that
                    // claims a next entry but yields null is reported as PROTOCOL_ERROR instead of
                    // ending quietly.
                    boolean hasNext = protocolContent.hasNextProtocol();
                    Object nextProtocol = protocolContent.getNextProtocol();
                    String currentName = protocolContent.getCurrentProtocolName();

                    if(nextProtocol != null) {
                        // Each switch is logged with the current flow's name and the error code it
                        // ended with.
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowRight", "name", currentName, "code", errCode);

                        if (nextProtocol instanceof AndroidDocConfig) {
                            // A document step goes to NFC reading when NFC mode is on and to
                            // document capture otherwise; the starter's result is passed back
                            // unchanged.
                            if(AppConfigManager.getInstance().isNfcMode()) {
                                return VerifyStarter.startNfcVerify(context, extParams);
                            }else {
                                return VerifyStarter.startDocVerify(context, extParams);
                            }
                        } else if (nextProtocol instanceof AndroidClientConfig) {
                            return VerifyStarter.startFaceVerify(context, extParams);
                        } else {
                            // 未知的流程，直接异常退出
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowError", "name", currentName, "code", errCode);
                            // An unknown protocol type ends the whole run with PROTOCOL_ERROR
                            // carrying the current code, and true tells the caller the switch has
                            // been handled.
                            AppConfigManager.getInstance().sendResponse(ErrorCodes.PROTOCOL_ERROR, errCode);
                            return true;
                        }
                    } else {
                        if(!hasNext){
                            // 没有更多的协议
                            return false;
                        }else{
                            // 协议异常，有后续但是配置错误
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "nextFlowError", "name", currentName, "code", errCode);
                            AppConfigManager.getInstance().sendResponse(ErrorCodes.PROTOCOL_ERROR, errCode);
                            return true;
                        }
                    }
                }
                return false;
            }

            @Override
            public String getCurrentFlow() {
                ProtocolContent protocolContent = AppConfigManager.getInstance().getProtocolContent();
                if (protocolContent != null) {
                    return protocolContent.getCurrentProtocolName();
                }
                return null;
            }
        });

        // dispatchNextProtocol returns true after starting a first protocol or reporting an
        // unknown one, so the single-flow fallback below runs only when there is no protocol list
        // to follow.
        if(!dispatchNextProtocol(this)){
            if(AppConfigManager.getInstance().isNfcMode()) {
                // The check uses the standard NFC feature string. A device without NFC gets Z3003,
                // and the activity stays open so that the error exit can run.
                if(!getPackageManager().hasSystemFeature("android.hardware.nfc")){
                    sendErrorMessage("Z3003");//该设备不支持NFC功能
                    return;
                }
                VerifyStarter.startNfcVerify(this, buildExtraParams());
            }else {
                // Face verification needs the native libraries; on failure the error is queued and
                // the activity finishes right away.
                if(!loadNativeLibs()){
                    sendErrorMessage(ErrorCodes.LOAD_LIBRARY_ERROR);
                    finish();
                    return;
                }
                // 启动OCR和活体任务
                int taskStartSuccess = 0;
                // taskStartSuccess stays 0 unless OCR was started, so face verification runs when
                // OCR is not needed or when any step of the OCR start throws.
                if (AppConfigManager.getInstance().isNeedOcr()) {
                    Map<String, Object> params = buildExtraParams();
                    try {
                        // 访问OCR入口，OCR模块缺失时在此抛出
                        IOcrResultCallback ocrListener = DTFOcrFacade.ocrListener;
                        // The callback and start methods are reached by reflection with
                        // setAccessible. The callback is set first, so that OCR results go to the
                        // callback held by AppConfigManager.
                        Method updateOcrCallback = DTFOcrFacade.class.getDeclaredMethod("updateOcrCallback", IOcrResultCallback.class);
                        updateOcrCallback.setAccessible(true);
                        updateOcrCallback.invoke(null, AppConfigManager.getInstance().getOcrResultCallback());

                        Method startOcr = DTFOcrFacade.class.getDeclaredMethod("startOcr", Context.class, Map.class);
                        startOcr.setAccessible(true);
                        startOcr.invoke(null, this, params);
                        taskStartSuccess = 1;
                    } catch (Throwable e) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ocrError", "status", Log.getStackTraceString(e));
                    }
                }
                if (0 == taskStartSuccess){
                    VerifyStarter.startFaceVerify(this, buildExtraParams());
                }
            }
            // Finishes in both modes once the next activity has been started.
            finish();
        }
    }

    /**
     * The shared C++ runtime is loaded before the second native library. Any Throwable, such as a
     * missing library, is recorded and turned into false.
     */
    public static boolean loadNativeLibs(){
        try {
            System.loadLibrary("c++_shared");
            System.loadLibrary("toyger");
        } catch (Throwable e) {
            RecordService.getInstance().recordException(e);
            return false;
        }
        return true;
    }

    /**
     * Returns true when required classes are missing, after exiting with Z1038, and the caller
     * must then stop. Each checker returns text that is empty when its classes are present, so the
     * results are concatenated; for example, an OCR miss skips the wish check but still adds the
     * NFC or face result.
     */
    private boolean checkProguard() {
        String errDetailCode = "";
        if(AppConfigManager.getInstance().isNeedOcr()){
            errDetailCode += ProguardChecker.checkOcr();
        }
        if(TextUtils.isEmpty(errDetailCode) && AppConfigManager.getInstance().getWishConfig()!=null) {//有无微笑单机keep
            errDetailCode += ProguardChecker.checkWish();
        }
        if(AppConfigManager.getInstance().isNfcMode()) {//有无NFC SDK keep
            errDetailCode += ProguardChecker.checkNfc();
        }else {
            errDetailCode += ProguardChecker.checkFace();
        }
        if (!TextUtils.isEmpty(errDetailCode)) {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "proguardCheck", "classNotFoundException", errDetailCode);
            exitWithStatus("Z1038");
            return true;
        }
        return false;
    }

    /**
     * Builds a new map on each call and copies into it only the screen orientation and comeFrom
     * extras, each only when non-empty; with no intent the map is empty.
     */
    private Map<String, Object> buildExtraParams() {
        //提取扩展参数
        Intent intent = getIntent();
        Map<String, Object> extParams = new HashMap<String, Object>();
        if (intent != null) {
            String screenOrientation = intent.getStringExtra("ext_params_key_screen_orientation");
            if (!TextUtils.isEmpty(screenOrientation)) {
                extParams.put("ext_params_key_screen_orientation", screenOrientation);
            }
            String comeFrom = intent.getStringExtra("comeFrom");
            if (!TextUtils.isEmpty(comeFrom)) {
                extParams.put("comeFrom", comeFrom);
            }
        }
        return extParams;
    }

    /**
     * Rejects unsupported devices first: only the low OS and missing front camera results send an
     * error, and any other failure is only logged. On success the init request needs a zimId from
     * AppConfigManager; without one the activity simply finishes.
     */
    private void checkEnvironmentAndInit() {
        EnvChecker.Result result = EnvChecker.check();
        if (EnvChecker.Result.ENV_SUCCESS != result) {
            if (EnvChecker.Result.ENV_ERROR_LOW_OS == result) {
                sendErrorMessage(ErrorCodes.LOW_OS_VERSION);
            } else if (EnvChecker.Result.ENV_ERROR_NO_FRONT_CAMERA == result) {
                sendErrorMessage(ErrorCodes.NO_FRONT_CAMERA);
            }
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "enviromentCheck", "result", "false");
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "enviromentCheck", "result", "success");
            String zimId = AppConfigManager.getInstance().getZimId();
            if (null != zimId) {
                String meta = "";
                Intent intent = getIntent();
                // meta stays an empty string when the launching intent lacks toyger_meta_info, and
                // the request is still sent.
                if(null!=intent && intent.hasExtra("toyger_meta_info")){
                    meta = intent.getStringExtra("toyger_meta_info");
                }
                // The spinner is shown while the init request is in flight.
                setLoadingVisible(true);
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "startNetInit"
                        , "zimId", zimId, "meta", meta);
                // buildInitRequest returns the request map with this callback stored under the key
                // callback, which is read back and cast when the request is sent below.
                Map<String, Object> request = VerifyStarter.buildInitRequest(zimId, meta, new InitCallback() {
                    @Override
                    public void onError(String code, String msg) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "netSuccess"
                                , "false", "code", String.valueOf(code), "msg", msg);
                        // Transport errors pass their code straight to the error handler; network
                        // codes get the network dialog there.
                        sendErrorMessage(code);
                    }

                    @Override
                    public void onServerError(String status, String msg) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "netInitRes", "status"
                                , status, "msg", msg);
                        sendErrorMessage(status);
                    }

                    @Override
                    public void onSuccess(String data, String additionalData, String extConfig) {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "netSuccess"
                                , "true");
                        try {
                            Protocol protocol = JSON.parseObject(data, Protocol.class);

                            // parse fills protocolContent from the raw content and parseExtParams
                            // adds the additional data; both run before isValid is checked.
                            protocol.parse(protocol.content);
                            protocol.parseExtParams(additionalData);

                            if (!protocol.isValid()) {
                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseResult"
                                        , "false", "protocol", data);
                                sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                return;
                            } else {
                                ProtocolContent protocolContent = protocol.protocolContent;
                                // At least one of the face client config and the document config
                                // must be present.
                                if (protocolContent == null || (protocolContent.androidClientConfig == null && protocolContent.docConfig == null)) {
                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent"
                                            , "protocolContent", "null", "protocol", data);
                                    sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                    return;
                                } else {

                                    // extConfig is optional. A null result means there is no wish
                                    // flow and skips all wish checks, but a config that is present
                                    // must be complete.
                                    WishConfig wishConfig = JSON.parseObject(extConfig, WishConfig.class);
                                    if (null != wishConfig) {
                                        List<WishConfig.WishContent> configs = wishConfig.wishContent;
                                        if (configs == null || configs.size() == 0) {
                                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent"
                                                    , "protocolContent", "wishContent null", "protocol", data);
                                            sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                            return;
                                        } else {
                                            for(int i=0;i<configs.size();i++){
                                                // Every item must be non-null and have non-empty
                                                // content; a single bad item rejects the whole
                                                // config.
                                                if(null==configs.get(i) || configs.get(i).content.size() == 0){
                                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent"
                                                            , "protocolContent", "wishContent item null", "protocol", data);
                                                    sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                                    return;
                                                }else {
                                                    WishConfig.WishContent wishContent = configs.get(i);
                                                    // The allowed recognize types are exactly readMode,
                                                    // qaMode, codeMode and registerMode; any other
                                                    // value, including null, fails.
                                                    if(!"readMode".equals(wishContent.recognizeType)
                                                            && !"qaMode".equals(wishContent.recognizeType)
                                                            && !"codeMode".equals(wishContent.recognizeType)
                                                            && !"registerMode".equals(wishContent.recognizeType)){
                                                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent"
                                                                , "protocolContent", "wishContent invalid type", "protocol", data);
                                                        sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                                        return;
                                                    }
                                                }
                                            }
                                            // A wish config also requires the voice config in the
                                            // protocol content.
                                            if( null == protocol.protocolContent.androidvoicecfg ){
                                                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "protocolContent"
                                                        , "protocolContent", "wishContent voice null", "protocol", data);
                                                sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                                                return;
                                            }
                                        }
                                    }

                                    //缓存config配置信息
                                    AppConfigManager.getInstance().setWishConfig(wishConfig);
                                    // Both configs are cached before checkProguard and the later
                                    // steps, because those steps read their settings back from
                                    // AppConfigManager.
                                    AppConfigManager.getInstance().setProtocol(protocol);

                                    // A true result means the exit has already been sent.
                                    if(checkProguard()){
                                        return;
                                    }

                                    // The permission request starts here, but its result arrives
                                    // later as 916, so the steps below run first.
                                    checkPermissionsAndProceed();

                                    AndroidClientConfig clientCfg = AppConfigManager.getInstance().getAndroidClientConfig();

                                    ConfigUtil.applyConfig(clientCfg);

                                    if (null != clientCfg&&null!=clientCfg.getColl()) {

                                        Integer protocolFlag = clientCfg.getColl().uploadProtocol;
                                        // Protocol upload logging is on only when uploadProtocol
                                        // equals 1; null or any other value keeps the raw protocol
                                        // out of the log.
                                        if(null != protocolFlag && 1 == protocolFlag){
                                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "protocol", data);
                                        }

                                        Upload uploadConfig = clientCfg.getPhotinusCfg();
                                        if (null != uploadConfig) {
                                            //关闭加密降级后才加密
                                            AppConfigManager.getInstance().setNeedEncrypt(!uploadConfig.encryptionDegrade);
                                            boolean whiteBalance = uploadConfig.chameleonFrameEnable;
                                            // The chameleon frame setting is stored and logged as
                                            // 1 or 0.
                                            AppConfigManager.getInstance().setChameleonFrameEnable(whiteBalance);
                                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "Chameleon", "whiteBalance"
                                                    , whiteBalance?"1":"0");
                                        }

                                        //文件日志由 客户端配置和服务端协议配置共同决定
                                        initLogging();
                                    }

                                    // ResourceUtil is initialized with this activity before the
                                    // dialogs and the guide URL below read strings and the
                                    // language from it.
                                    ResourceUtil.init(FaceLoadingActivity.this);
                                    SgomInfoManager.updateSgomInfo(2030369949, null);
                                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseResult"
                                            , "true");
                                    // A wish config leads to the OS and storage checks before the
                                    // guide; without one the guide starts right away.
                                    boolean showGuidPage = (wishConfig != null);
                                    //真正启动刷脸任务
                                    if (showGuidPage) {
                                        // Example: API 18 is below KITKAT and gives
                                        // LOW_OS_VERSION, API 20 is below LOLLIPOP and gives
                                        // Z1029, and API 21 or higher goes on to the 100 MB
                                        // storage check.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                                            sendErrorMessage(ErrorCodes.LOW_OS_VERSION);
                                            return;
                                        }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                            sendErrorMessage("Z1029");
                                            return;
                                        }else {
                                            checkStorageSpace();
                                        }
                                    } else {
                                        startGuide();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception thrown in the steps above, including JSON parse
                            // errors, ends here as PROTOCOL_ERROR with the stack trace logged.
                            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "netInitRes", "parseSuccess"
                                    , "false", "protocol", data, "msg", Log.getStackTraceString(e));
                            sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                        }
                    }
                });
                // The device token is optional and is added only when it is non-empty.
                String deviceToken = AppConfigManager.getInstance().getDeviceToken();
                if (!TextUtils.isEmpty(deviceToken)) {
                    request.put("deviceToken", deviceToken);
                }

                ApiClient.getInstance().sendRequest(request, (APICallback<String>)request.get("callback"));
            } else {
                // Without a zimId there is nothing to initialize, so the activity closes without
                // sending an error.
                finish();
            }
        }
    }

    /**
     * Creates the guide web view once and adds it to the container; later calls return true at
     * once. When construction fails, the client config decides: without env priority the activity
     * exits with WEBVIEW_INIT_ERROR, and with it the guide is skipped and the SDK is entered
     * through onPermissionsGranted. Both failure paths return false, so callers must not use the
     * view then.
     */
    private boolean initWebView() {
        boolean webViewInit = false;
        if (null == webView) {
            FrameLayout webViewContainer = findViewById(ViewIds.VIDEO_WEBVIEW);
            try {
                webView = new ToygerWebView(this, null);
                webViewContainer.addView(webView);
                // Timers are resumed right after creation, under the same debug flag that onResume
                // uses.
                if (DebugConfig.needResumeTimers&&null!=webView) {
                    webView.resumeTimers();
                }
                webViewInit = true;
            } catch (Exception err) {
                AndroidClientConfig config = AppConfigManager.getInstance().getAndroidClientConfig();
                boolean enableEnvPriority = ConfigUtil.isEnableEnvPriority(config);

                RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "initAuthWebviewError",
                        "errMsg", Log.getStackTraceString(err),
                        "ENABLE_ENV_PRIORITY", config == null || config.clientExtParamStr == null ? "" : config.clientExtParamStr);
                if(!enableEnvPriority){
                    exitWithStatus(ErrorCodes.WEBVIEW_INIT_ERROR);
                } else {
                    onAuthClicked();
                    setLoadingVisible(false);
                    onPermissionsGranted();
                }
            }
        } else {
            webViewInit = true;
        }
        return webViewInit;
    }

    private void initLogging() {
        try {
            AndroidClientConfig config = AppConfigManager.getInstance().getAndroidClientConfig();
            // The flag is set before initLogEnv so that the new setting is in place when the log
            // environment starts; any Throwable is only recorded.
            RecordService.NEED_FILE_LOG = ConfigUtil.needFileLog(config);
            RecordService.getInstance().initLogEnv();
        } catch (Throwable err) {
            RecordService.getInstance().recordException(err);
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOrientationLocked(true);
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCycle", "FaceLoadingActivity", "onCreate");
        SgomInfoManager.updateSgomInfo(-940345500, null);
        setContentView(ResourceIds.LAYOUT_FACE_LOADING);

        ViewUtil.initWindow(getWindow());

        adjustLayoutPadding();
        checkEnvironmentAndInit();
    }

    /**
     * Top padding is the status bar height minus 6, passed through dip2px, and the web container's
     * top margin is 40 plus that height. Example: a height of 24 gives padding dip2px(18) and
     * margin dip2px(64). A height of 6 or less changes neither. The back and close listeners are
     * attached in every case.
     */
    private void adjustLayoutPadding() {
        int statusBarHeight = ViewUtil.getStatusBarHeight(this);
        View topLayout = findViewById(ViewIds.VIDEO_TOP_LAYOUT);

        int topLayoutHeight = statusBarHeight - 6;
        if (topLayoutHeight > 0 && null != topLayout) {
            topLayout.setPadding(0, ViewUtil.dip2px(this, topLayoutHeight), 0, 0);
            View webContainer = findViewById(ViewIds.VIDEO_WEBVIEW);
            if (null != webContainer) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webContainer.getLayoutParams();
                int topMargin = 40 + statusBarHeight;
                layoutParams.topMargin = ViewUtil.dip2px(this, topMargin);
                webContainer.setLayoutParams(layoutParams);
            }
        }

        //处理返回Click事件
        View backBtn = findViewById(ViewIds.VIDEO_BACK_AREA);
        if(null != backBtn) {
            backBtn.setOnClickListener(this);
        }
        View exitBtn = findViewById(ViewIds.VIDEO_CLOSE_AREA);
        if(null != exitBtn) {
            exitBtn.setOnClickListener(this);
        }
    }

    // 判断OCR模块是否可用
    private boolean isOcrAvailable() {
        boolean supportOcr = false;
        // Touching the static OCR listener loads the OCR class; if the module is missing, the
        // Throwable is caught and false is returned. When OCR is not needed the result is also
        // false.
        if(AppConfigManager.getInstance().isNeedOcr()){
            try {
                IOcrResultCallback callback = DTFOcrFacade.ocrListener;
                supportOcr = true;
            } catch (Throwable err) {
                supportOcr = false;
            }
        }
        return supportOcr;
    }

    @Override
    public void onStart() {
        super.onStart();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCircle", "FaceLoadingActivity", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Timers are resumed only when DebugConfig asks for it and the view exists.
        if (DebugConfig.needResumeTimers && null != webView) {
            webView.resumeTimers();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is cleared and destroyed before super.onDestroy runs.
        destroyWebView();
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "lifeCycle", "FaceLoadingActivity", "onDestroy");
        super.onDestroy();
    }

    private void destroyWebView() {
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
    }

    /**
     * With error dialogs enabled, a code that showErrorDialog recognizes shows a dialog and exits
     * only when OK is pressed, while cancel leaves the activity open. An unrecognized code, or
     * disabled dialogs, exits at once. Example: NETWORK_TIMEOUT with dialogs enabled waits for OK.
     */
    private void handleError(String error) {
        if (TextUtils.isEmpty(error)) {
            error = ErrorCodes.DEFAULT_ERROR;
        }
        if (AppConfigManager.getInstance().needShowErrorDialog()) {
            // A final copy lets the anonymous callback use the code after an empty value has been
            // replaced.
            final String code = error;
            if (!showErrorDialog(error, new ResultCallback() {
                @Override
                public void onOK() {
                    exitWithStatus(code);
                }

                @Override
                public void onCancel() {
                }
            })) {
                exitWithStatus(error);
            }
        } else {
            exitWithStatus(error);
        }
    }

    /**
     * The activity finishes before the response is sent with no extra message; handleError,
     * checkProguard and initWebView exit through here.
     */
    private void exitWithStatus(String status) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "LoadingActivityFinish", "status","exit");
        finish();
        AppConfigManager.getInstance().sendResponse(status, null);
    }

    @Override
    public void onBackPressed() {
        // Web history is used first, so the back key asks to exit only on the first page.
        if (goBackInWebView()) {
            return;
        }
        // Type 2 is logged as homeBack when the user confirms.
        showExitConfirm(2);
    }

    @Override
    public void onClick(View view) {
        // The back area navigates inside the web view, and the close area asks to exit with type
        // 1.
        if (view.getId() == ViewIds.VIDEO_BACK_AREA) {
            if(null!=webView) {
                webView.goBack();
            }
        } else if (view.getId() == ViewIds.VIDEO_CLOSE_AREA) {// 直接点击了退出按钮
            showExitConfirm(1);
        }
    }

    /**
     * Fills the alert overlay from the layout and hides the spinner. An empty title hides the
     * title view; if a message is also given, the message gets 40 and 20 dp margins and both
     * buttons turn black. A non-empty cancel text selects the two-button type, otherwise one
     * button is used. If the overlay is missing, no dialog appears and the callback is never
     * called.
     */
    private void showAlertDialog(String title, String message, String confirm, String cancel, final ResultCallback callback) {
        setLoadingVisible(false);
        CommAlertOverlay container = this.findViewById(ViewIds.VIDEO_ALERT_DIALOG);
        if(null != container) {
            if (TextUtils.isEmpty(title)) {
                TextView titleView = this.findViewById(ViewIds.VIDEO_ALERT_TITLE);
                titleView.setVisibility(View.GONE);
            } else {
                container.setTitleText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                container.setMessageText(message);
                if (TextUtils.isEmpty(title)) {
                    TextView msgView = this.findViewById(ViewIds.VIDEO_ALERT_MSG);
                    LinearLayout.LayoutParams msgParams = (LinearLayout.LayoutParams) msgView.getLayoutParams();
                    msgParams.setMargins(0, ViewUtil.dip2px(this, 40.0f), 0, ViewUtil.dip2px(this, 20.0f));
                    msgView.setLayoutParams(msgParams);

                    container.setConfirmColor(Color.parseColor("#000000"));
                    container.setCancelColor(Color.parseColor("#000000"));
                }
            }

            if (!TextUtils.isEmpty(cancel)) {
                container.setButtonType(true);
                container.setCancelText(cancel);
            } else {
                container.setButtonType(false);
            }

            if (!TextUtils.isEmpty(confirm)) {
                container.setConfirmText(confirm);
            }

            container.setVisibility(View.VISIBLE);
            // Button presses go to the given callback, and a null callback is skipped.
            container.setCommAlertOverlayListener(new CommAlertOverlay.CommAlertOverlayListener() {
                @Override
                public void onCancel() {
                    if (null != callback) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onConfirm() {
                    if (null != callback) {
                        callback.onOK();
                    }
                }
            });
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's layout space when it is hidden.
     */
    private void setLoadingVisible(boolean isShow){
        iOSLoadingView livLoading = findViewById(ViewIds.VIDEO_PROGRESS_LOADING);
        if(null!=livLoading) {
            if (isShow) {
                livLoading.setVisibility(View.VISIBLE);
            } else {
                livLoading.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reports the permission-request outcome as 916, with arg1 0 for success and 1 for failure.
     * NFC mode or injected permissions skip the request; otherwise the saved state may first be
     * cleared as the client config says, and a request runs only when no state is saved. The same
     * Message is captured by both callbacks, so it must be sent only once.
     */
    private void checkPermissionsAndProceed(){
        final Message m = Message.obtain();
        m.arg1 = 0;
        m.what = 916;
        if(AppConfigManager.getInstance().isNfcMode() || PermissionUtil.isPermissionInjected(this)) {
            handler.sendMessage(m);
        }else {
            if (ConfigUtil.needClearPermission(AppConfigManager.getInstance().getAndroidClientConfig())) {
                PermissionUtil.clearPermissionState(this);
            }
            if (!PermissionUtil.isPermissionSaved(this)) {
                PermissionUtil.requestPermission(this, ConfigUtil.getPermissionConfig(AppConfigManager.getInstance().getAndroidClientConfig()), false, new APICallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        handler.sendMessage(m);
                    }

                    @Override
                    public void onError(String code, String msg, String rpcId) {
                        // arg1 1 makes the handler report PREPARE_ERROR once 909 has also arrived.
                        m.arg1 = 1;
                        handler.sendMessage(m);
                    }
                });
            } else {
                handler.sendMessage(m);
            }
        }
    }

    /**
     * Starts the current protocol when the list has one, as document capture or face verification.
     * An unknown protocol type reports PROTOCOL_ERROR and returns true without finishing, so the
     * error dialog can still show. Otherwise the activity finishes, and the result tells whether a
     * protocol existed.
     */
    public boolean dispatchNextProtocol(Context context) {
        // 启动第一协议
        ProtocolContent protocolContent = AppConfigManager.getInstance().getProtocolContent();
        boolean hasProtocol = (null != protocolContent) && protocolContent.hasNextProtocol();
        if (hasProtocol) {
            Object currentProtocol = protocolContent.getCurrentProtocol();
            if (currentProtocol instanceof AndroidDocConfig) {
                // 证件照采集
                VerifyStarter.startDocVerify(context, buildExtraParams());
            } else if (currentProtocol instanceof AndroidClientConfig) {
                // 刷脸
                VerifyStarter.startFaceVerify(context, buildExtraParams());
            } else {
                // 未知的流程，直接异常退出
                RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "checkMultiProtocol", "protocol", ProtocolLogUtil.toLogString(protocolContent));
                sendErrorMessage(ErrorCodes.PROTOCOL_ERROR);
                return true;
            }
        }
        finish();
        return hasProtocol;
    }

    /**
     * Free space on the data partition is measured in MB, as the available bytes divided by 1024
     * twice. Example: 52,428,800 bytes gives 50, which is below 100 and reports Z1034. Before API
     * 18, or if StatFs throws, 100 is assumed, which passes and starts the guide.
     */
    public void checkStorageSpace(){
        long spaceSize = 100;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                File dataDir = Environment.getDataDirectory();
                StatFs statFs = new StatFs(dataDir.getPath());
                spaceSize = statFs.getAvailableBytes() / 1024 / 1024;
            } catch (Throwable ex) {
                spaceSize = 100;
            }
        }
        //判断是不是剩余空间达到100M
        if(spaceSize<100){
            sendErrorMessage("Z1034");
        }else{
            startGuide();
        }
    }

    /**
     * Outcome of an alert: onOK for the confirm button and onCancel for the cancel button.
     */
    public interface ResultCallback {
        void onOK();

        void onCancel();
    }

    /**
     * type: 0 引导页关闭，1 点击关闭按钮，2 系统返回键
     */
    public void showExitConfirm(final int type) {
        // The dialog text depends on two settings: a wish config gives the wish texts with a
        // title, face auth without a wish config gives only a message, and otherwise a title and a
        // message are shown. Cancel does nothing, so the user stays in the flow. Confirm reports
        // GUIDE_PAGE_CLOSE for type 0 and USER_BACK for types 1 and 2, which are logged as uiBack
        // and homeBack.
        boolean hasWishContent = AppConfigManager.getInstance().getWishConfig()!=null;
        boolean usingFaceAuth = AppConfigManager.getInstance().isUsingFaceAuth();

        String title = null;
        String message;

        if (hasWishContent) {
            title = ResourceUtil.getString(StringKeys.WISH_EXIT_ASK, "wishExitAsk");
            message = ResourceUtil.getString(StringKeys.WISH_EXIT_MSG_ASK, "wishExitMsgAsk");
        } else {
            if (usingFaceAuth) {
                message = ResourceUtil.getString(StringKeys.EXIT_ASK, "exitAsk");
            } else {
                title = ResourceUtil.getString(StringKeys.EXIT_ASK, "exitAsk");
                message = ResourceUtil.getString(StringKeys.EXIT_MSG_ASK, "exitMsgAsk");
            }
        }

        // The button texts follow the same wish or non-wish choice.
        String confirm = hasWishContent
                ? ResourceUtil.getString(StringKeys.WISH_EXIT_CONFIRM, "msgBoxExit")
                : ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
        String cancel = hasWishContent
                ? ResourceUtil.getString(StringKeys.WISH_EXIT_CANCEL, "wishExitAsk")
                : ResourceUtil.getString(StringKeys.CANCEL_TIP, "cancelTip");
        ResultCallback cb = new ResultCallback() {
            @Override
            public void onOK() {
                if (type == 0) {
                    RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type","guidPageClose");
                    sendErrorMessage(ErrorCodes.GUIDE_PAGE_CLOSE);
                } else {
                    if (type == 2){
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type","homeBack");
                        sendErrorMessage(ErrorCodes.USER_BACK);
                    } else {
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "userBack", "type","uiBack");
                        sendErrorMessage(ErrorCodes.USER_BACK);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        };
        showAlertDialog(title, message, confirm, cancel, cb);
    }

    /**
     * Hides the guide view while permissions are still pending, then logs the click and marks it
     * suitable when type 1 is stored.
     */
    public void onAuthClicked() {
        if (null != webView) {
            if(getPendingPermissions().size()>0) {
                webView.setVisibility(View.GONE);
            }
        }
        if(TextUtils.equals(AppConfigManager.getInstance().getSuitableType(), "1")){
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action", "click auth", "suitable", "true");
        } else{
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action", "click auth");
        }
    }

    /**
     * Returns true only when it moved back in the web history; false sends the caller on to the
     * exit prompt.
     */
    public boolean goBackInWebView(){
        if (null != webView && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 发送异常退出消息
     */
    public void sendErrorMessage(String msgInfo) {
        // Errors are queued as 903 instead of being handled directly, so callers on network or
        // permission threads reach the dialog on the handler's looper.
        Message msg = Message.obtain();
        msg.what = 903;
        msg.obj = msgInfo;
        handler.sendMessage(msg);
    }

    /**
     * 显示配置异常提示框
     * @return 是否进行了报错提示
     */
    public boolean showErrorDialog(String errCode, final ResultCallback callback){
        // Maps a code to a dialog and returns false when none applies; the comparison ignores case
        // and needs a non-null code. Network, protocol, server and prepare errors share the
        // network dialog. Device errors pick the wish low-OS, camera or system-not-supported
        // texts. Z1029 gives the wish OS dialog, permission denials give the wish or camera
        // permission texts, and Z1034 gives the storage dialog with an exit button.
        if (errCode.equalsIgnoreCase(ErrorCodes.PROTOCOL_ERROR) ||
                errCode.equalsIgnoreCase(ErrorCodes.NETWORK_ERROR) ||
                errCode.equalsIgnoreCase(ErrorCodes.NETWORK_TIMEOUT) ||
                errCode.equalsIgnoreCase(ErrorCodes.SERVER_ERROR) ||
                errCode.equalsIgnoreCase(ErrorCodes.PREPARE_ERROR)) {
            // 网络请求出错
            String title = ResourceUtil.getString(StringKeys.NETWORK_ERR_TITLE, "networkErrTitle");
            String message = ResourceUtil.getString(StringKeys.NETWORK_ERROR, "networkError");
            String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");

            showAlertDialog(title, message, buttonText, null, callback);
            return true;
        } else if (errCode.equalsIgnoreCase(ErrorCodes.INIT_ERROR) ||
                errCode.equalsIgnoreCase(ErrorCodes.CAMERA_ERROR)||
                errCode.equalsIgnoreCase(ErrorCodes.DEVICE_NOT_SUPPORTED) ||
                errCode.equalsIgnoreCase(ErrorCodes.NO_FRONT_CAMERA) ||
                errCode.equalsIgnoreCase(ErrorCodes.LOW_OS_VERSION) ||
                errCode.equalsIgnoreCase(ErrorCodes.SYSTEM_NOT_SUPPORTED)) {
            // The wish low-OS texts apply only when a wish config exists and the code is
            // LOW_OS_VERSION; the other device codes, except CAMERA_ERROR, fall through to the
            // generic system texts.
            if(null!=AppConfigManager.getInstance().getWishConfig() && errCode.equalsIgnoreCase(ErrorCodes.LOW_OS_VERSION)){
                String title = ResourceUtil.getString(StringKeys.WISH_SYS_FAILED_TITLE, "wishSysFailedTitle");
                String message = ResourceUtil.getString(StringKeys.WISH_SYS_FAILED_MSG, "wishSysFailedMsg");
                String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
                showAlertDialog(title, message, buttonText, null, callback);
            }else if(errCode.equalsIgnoreCase(ErrorCodes.CAMERA_ERROR)){
                String title = ResourceUtil.getString(StringKeys.CAMERA_ERR_TITLE, "cameraErrTitle");
                String message = ResourceUtil.getString(StringKeys.CAMERA_ERR_MSG, "cameraErrMsg");
                String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
                showAlertDialog(title, message, buttonText, null, callback);
            } else {
                String title = ResourceUtil.getString(StringKeys.SYS_NOT_SUPPORT, "sysNotSupport");
                String message = ResourceUtil.getString(StringKeys.SYS_VERSION_NOT_SUPPORT, "sysVersionNotSupport");
                String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
                showAlertDialog(title, message, buttonText, null, callback);
            }
            return true;
        } else if (errCode.equalsIgnoreCase("Z1029")) {
            // Android 5.0以下
            String title = ResourceUtil.getString(StringKeys.WISH_SYS_FAILED_TITLE, "wishSysNotSupport");
            String message = ResourceUtil.getString(StringKeys.WISH_SYS_VERSION_NOT_SUPPORT, "wishSysVersionNotSupport");
            String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
            showAlertDialog(title, message, buttonText, null, callback);
            return true;
        } else if (errCode.equalsIgnoreCase(ErrorCodes.CAMERA_PERMISSION_DENIED) || errCode.equalsIgnoreCase(ErrorCodes.AUDIO_PERMISSION_DENIED)) {
            // 权限问题
            if(null!=AppConfigManager.getInstance().getWishConfig()) {
                String title = ResourceUtil.getString(StringKeys.WISH_FAILED_TITLE, "wishFailedTitle");
                String message = ResourceUtil.getString(StringKeys.PERM_FAILED_MSG, "wishPermFailedMsg");
                String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
                showAlertDialog(title, message, buttonText, null, callback);
            }else {
                String title = ResourceUtil.getString(StringKeys.CAMERA_PERM_FAILED_TITLE, "cameraPermFailedTitle");
                String message = ResourceUtil.getString(StringKeys.PERM_FAILED_MSG, "cameraPermFailedMsg");
                String buttonText = ResourceUtil.getString(StringKeys.OK_TIP, "oKTip");
                showAlertDialog(title, message, buttonText, null, callback);
            }
            return true;
        } else if (errCode.equalsIgnoreCase("Z1034")) {
            String title = ResourceUtil.getString(StringKeys.WISH_FAILED_TITLE, "wishFailedTitle");
            String message = ResourceUtil.getString(StringKeys.WISH_MEM_FAILED_MSG, "wishMemFailedMsg");
            String buttonText = ResourceUtil.getString(StringKeys.MSG_BOX_EXIT, "msgBoxExit");
            showAlertDialog(title, message, buttonText, null, callback);
            return true;
        }
        return false;
    }

    /**
     * Makes sure the web view exists, then switches to the local page only when some URL is loaded
     * and it is not already the local page, so a repeated failure on the local page does not
     * reload it.
     */
    public void loadLocalPage() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPage", "action","load local page");
        initWebView();
        if (null != webView) {
            String webViewUrl = webView.getUrl();
            if (!TextUtils.isEmpty(webViewUrl) && !webViewUrl.equals(getString(StringKeys.LOCAL_PAGE_URL))) {
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl(getString(StringKeys.LOCAL_PAGE_URL));
            }
        }
    }

    @Override
    public boolean onPermissionsGranted() {
        // 909 is sent only when the parent's check returns true; the handler then completes the
        // join.
        boolean hasPermission = super.onPermissionsGranted();
        if(hasPermission){
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "androidPermssion", "status", "permissions already granted, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
            handler.sendEmptyMessage(909);
        }
        return hasPermission;
    }

    @Override
    public boolean hasWishConfig() {
        return null != AppConfigManager.getInstance().getWishConfig();
    }

    @Override
    public boolean needsOcrCheck() {
        // NFC mode never needs the check. Otherwise the result is the inverse of isOcrAvailable,
        // so it is true both when OCR is not required and when its module cannot be reached.
        if(AppConfigManager.getInstance().isNfcMode()){
            return false;
        }
        return !isOcrAvailable();
    }

    @Override
    public void onPermissionsDenied(List<String> deniedPermission) {
        // Only the first denied permission decides the code: audio gives AUDIO_PERMISSION_DENIED
        // and anything else gives CAMERA_PERMISSION_DENIED. A null or empty list is treated as
        // granted and sends 909.
        if(null!=deniedPermission&&deniedPermission.size()>0) {
            if ("android.permission.RECORD_AUDIO".equals(deniedPermission.get(0))) {
                sendErrorMessage(ErrorCodes.AUDIO_PERMISSION_DENIED);
            } else {
                sendErrorMessage(ErrorCodes.CAMERA_PERMISSION_DENIED);
            }
        }else {
            handler.sendEmptyMessage(909);
        }
    }

    public void startGuide() {
        // Always runs on the main thread, posting itself through the handler when it is called
        // from another thread.
        if(Looper.myLooper()!= Looper.getMainLooper()){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startGuide();
                }
            });
            return;
        }
        boolean startGuide = false;
        AndroidClientConfig config = AppConfigManager.getInstance().getAndroidClientConfig();
        // The type defaults to 0. When the suitable map exists, its suitableType replaces the
        // default unless SuitableUtil forces suitable, and the chosen value is stored.
        String type = "0";
        if (null != config) {
            if (null != config.suitable) {
                if (config.suitable.containsKey("suitableType") && !SuitableUtil.isForceSuitable(FaceLoadingActivity.this)) {
                    type = config.suitable.get("suitableType");
                }
                AppConfigManager.getInstance().setSuitableType(type);

                //使用'dtf','sigdtf'字段替换voiceUrl、voiceSig字段
                boolean notSuitable = !TextUtils.equals(type, "0");
                if (notSuitable) {
                    // Round-trips the map through JSON text to rename the voiceUrl and voiceSig
                    // keys to dtf and sigdtf; the replace works on the whole text, so matching
                    // substrings in values change too.
                    config.suitable = JSON.parseObject(JSON.toJSON(config.suitable).toString()
                            .replace("voiceUrl", "dtf").replace("voiceSig", "sigdtf"), HashMap.class);
                }
            }
            NavigatePage navigatePage = AppConfigManager.getInstance().getNavigatePage();

            if (null != navigatePage && navigatePage.isEnable()) {
                String url = navigatePage.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // initWebView has already handled a construction failure by exiting or by
                    // entering the SDK, so nothing more is done here.
                    if (!initWebView()) {
                        return;
                    }
                    if (null != webView) {
                        // Page events such as auth, close, progress and load failure come back to
                        // this handler.
                        webView.setHandler(handler);
                        Uri baseUri = Uri.parse(url);
                        Uri.Builder baseBuilder = baseUri.buildUpon();
                        // The page receives the suitable type, the current language and a fixed
                        // SDK version string as query parameters appended to the configured URL.
                        baseBuilder.appendQueryParameter("suitableType", type);
                        baseBuilder.appendQueryParameter("lan", ResourceUtil.getLanguage());
                        baseBuilder.appendQueryParameter("version", "2.3.8.2");
                        url = baseBuilder.toString();
                        webView.loadUrl(url);
                        webView.setVisibility(View.VISIBLE);
                        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "initToygerUI", "startGuid", "true", "url"
                                , url);
                        startGuide = true;
                    }
                }
            }
        }

        // Without a loaded guide page, the flow goes straight to the permission check.
        if(!startGuide){
            RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "initToygerUI", "startGuid", "false");
            onPermissionsGranted();
            if(TextUtils.equals("2", type)){// 启动H5页面失败
                AppConfigManager.getInstance().setSuitableType("0");
            }
        }
    }

    /**
     * Records text posted by the guide page through MSG_LOG.
     */
    private void logGuidEvent(String log) {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "guidPageLog", "guid_log", log);
    }
}
