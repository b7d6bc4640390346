/*
 * Exposes two calls on the Flutter method channel flutter_meiqia: init starts the chat SDK with an
 * app key, and toChat opens the chat screen. The binding saved in onAttachedToEngine supplies the
 * application context for both, so neither call works before the plugin is attached. init replies
 * to Dart later, from the SDK callback, while toChat replies right after starting the activity.
 */
package meiqia;

import android.content.Intent;

import chat.MeiqiaChatIntentBuilder;
import chat.MeiqiaSdk;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.HashMap;
import java.util.Map;

import app.callback.TextCallback;

public class MeiqiaPlugin implements FlutterPlugin, MethodCallHandler {
  private FlutterPluginBinding binding;
  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    binding = flutterPluginBinding;
    channel = new MethodChannel(binding.getBinaryMessenger(), "flutter_meiqia");
    channel.setMethodCallHandler(this);
  }
  // 初始化
  public  void initSdk(final MethodCall call, final Result result) {
    String appKey = call.argument("appKey");
    // A null or empty key is rejected with error code 000000 before the SDK is touched, and the
    // return keeps a second reply from being sent.
    if (appKey==null||appKey.equals("")) {
      result.error("000000",  "meiqia: app key is required", null);
      return;
    }
    MeiqiaSdk.init(binding.getApplicationContext(), appKey, new TextCallback() {

      @Override
      public void onError(int code, String errorMessage) {
        // SDK failure is still reported through success, not error: Dart gets a map with code 0
        // and the message, and the numeric code is dropped.
        Map<String, String> rsp = new HashMap<>();
        rsp.put("code", "0");
        rsp.put("error", errorMessage);
        result.success(rsp);
      }

      @Override
      public void onSuccess(String clientId) {
        Map<String, String> rsp = new HashMap<>();
        rsp.put("code", "1");
        result.success(rsp);
      }
    });
  }

  // 去聊天界面
  public void toChat(final MethodCall call, final Result result) {
    String clientId = call.argument("clientId");
    MeiqiaChatIntentBuilder builder;
    // Without a client id the builder gets only the context. With one, the same clientInfo map,
    // null when Dart omits it, is passed both as client info and as its attributes.
    if (clientId==null||clientId.equals("")) {
      builder = new MeiqiaChatIntentBuilder(binding.getApplicationContext());
    }else{
      HashMap<String, String> clientInfo = call.argument("clientInfo");
      builder = new MeiqiaChatIntentBuilder(binding.getApplicationContext()).clientId(clientId).clientInfo(clientInfo)
              .clientInfoAttributes(clientInfo);
    }
    Intent intent = builder.build();
    binding.getApplicationContext().startActivity(intent);
    // Success is sent as soon as the activity is started, without waiting for the chat screen to
    // close.
    result.success(null);
  }

  @Override
  public void onMethodCall(final MethodCall call, final Result result) {
    if (call.method.equals("init")) {
     initSdk(call, result);
    } else if (call.method.equals("toChat")) {
     toChat(call, result);
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

}
