/*
 * Starts UnionPay payments from Flutter and reports their outcome on a separate channel. A create
 * call on flutter_union_plugin launches the payment from the attached activity with the given tn
 * and answers only whether it started. The final status arrives later through onActivityResult and
 * is pushed as a string on flutter_union_plugin/event. Activity references are taken on attach and
 * released on detach, including across configuration changes.
 */
package unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StringCodec;

import com.unionpay.UPPayAssistEx;

public class UnionPayPlugin implements FlutterPlugin, MethodCallHandler,ActivityAware, PluginRegistry.ActivityResultListener {
  private MethodChannel channel;
  private Activity activity;
  private BasicMessageChannel<String> eventChannel;
  private ActivityPluginBinding activityBinding;

  
  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
    // No event is sent for a null intent, yet the result is still reported as handled.
    if(intent==null){
      return true;
    }
    Bundle bundle = intent.getExtras();
    // A result without pay_result is not a payment's, and is left to the other listeners.
    if(bundle==null || bundle.getString("pay_result")==null){
      return false;
    }
    String str = bundle.getString("pay_result");
    // Results map to short codes: success 1, fail 0, cancel 2, with case ignored.
    if(str.equalsIgnoreCase("success")){
      eventChannel.send("1");
    }else if(str.equalsIgnoreCase("fail")){
        eventChannel.send("0");
    }else if(str.equalsIgnoreCase("cancel")){
        eventChannel.send("2"); 
    }else{
        eventChannel.send("pay_result");    
    }
    // Returns true for every requestCode that carries a pay_result.
    return true;
  }

  @Override
  public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
    activity = activityPluginBinding.getActivity();
    activityBinding = activityPluginBinding;
    activityPluginBinding.addActivityResultListener(this);
  }

  @Override
  public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
    eventChannel = new BasicMessageChannel<String>(flutterPluginBinding.getBinaryMessenger(), "flutter_union_plugin/event", StringCodec.INSTANCE);
    channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "flutter_union_plugin");
    channel.setMethodCallHandler(this);
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
  }

  @Override
  public void onMethodCall(final MethodCall call, final Result result) {
    if (call.method.equals("create")) {
      String tn = call.argument("tn");
      // A null or empty tn is answered with 0 and no payment starts; 1 means only that startPay
      // was called, not that the payment succeeded.
      if (tn==null || tn.equals("")) {
        result.success("0");
        return;
      }
      // Uses the activity saved in onAttachedToActivity, which is null after a detach.
      UPPayAssistEx.startPay(this.activity,null,null,tn,"00");
      result.success("1");
    } else {
      result.notImplemented();
    }
  }

  @Override
  public void onDetachedFromActivity() {
    // Removing the listener stops results from a discarded activity reaching this plugin, and
    // clearing both fields drops the references to it.
    activityBinding.removeActivityResultListener(this);
    activityBinding = null;
    activity = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration change is handled as a full detach followed by a fresh attach to the new
    // activity.
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
    onAttachedToActivity(activityPluginBinding);
  }
}
