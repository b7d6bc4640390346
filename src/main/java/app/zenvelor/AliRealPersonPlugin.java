/*
 * Bridges Flutter calls on the "flutter_ali_real_person" method channel to the ZIMFacade SDK and
 * to MainActivity. onAttachedToEngine stores the application context and registers this object as
 * handler, and onAttachedToActivity stores the host activity. onMethodCall routes "init",
 * "getMetaInfo" and "verify": init installs ZIMFacade with the stored context, getMetaInfo returns
 * ZIMFacade.getMetaInfos, and verify launches MainActivity with the certifyId. A separate event
 * channel gets a new MainActivity instance as its stream handler.
 */
package app.zenvelor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alipay.face.api.ZIMFacade;
import com.alrotia.plugin.flutter_ali_real_person.MainActivity;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class AliRealPersonPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
  private MethodChannel channel;
  private Context context;
  private Activity activity;

  private void getMetaInfo(MethodCall call, MethodChannel.Result result) {
    result.success(ZIMFacade.getMetaInfos(context));
  }

  /**
   * Needs onAttachedToActivity to have run, or activity is null. Dart gets an empty string as soon
   * as startActivity returns, not when verification ends; an absent certifyId argument is stored
   * in the extra as null.
   */
  private void verify(MethodCall call, MethodChannel.Result result) {
    String str = call.argument("certifyId");
    Intent intent = new Intent();
    intent.putExtra("certifyId", str);
    intent.setClass(this.context, MainActivity.class);
    this.activity.startActivity(intent);
    result.success("");
  }

  public void init(MethodCall methodCall, MethodChannel.Result result) {
    ZIMFacade.install(this.context);
    result.success("ali real person plugin init successfully");
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    this.activity = activityPluginBinding.getActivity();
  }

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    this.context = flutterPluginBinding.getApplicationContext();
    // This name must match the one the Dart side uses; calls on other channels never reach
    // onMethodCall.
    this.channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_ali_real_person");
    this.channel.setMethodCallHandler(this);

    EventChannel eventChannel = new EventChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_ali_real_person/event");
    eventChannel.setStreamHandler(new MainActivity());
  }

  @Override
  public void onDetachedFromActivity() {
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    // Re-reads the activity after a configuration change, since the previous instance may have
    // been replaced.
    onAttachedToActivity(activityPluginBinding);
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    // Only the method handler is cleared; the event channel, context and activity fields are left
    // as they are.
    this.channel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    if (call.method.equals("init")) {
      this.init(call, result);
    } else if (call.method.equals("getMetaInfo")) {
      this.getMetaInfo(call, result);
    } else if (call.method.equals("verify")) {
      this.verify(call, result);
    } else {
      // Any other method name gets notImplemented, which Flutter reports to Dart as
      // MissingPluginException.
      result.notImplemented();
    }
  }
}
