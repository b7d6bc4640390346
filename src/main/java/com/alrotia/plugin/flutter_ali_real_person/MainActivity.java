package com.alrotia.plugin.flutter_ali_real_person;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;

import io.flutter.plugin.common.EventChannel;

/**
 *
 * 主页面，接收认证请求并且返回结果
 *
 * Main page, receiving authentication request and returning result
 */
public class MainActivity extends Activity implements EventChannel.StreamHandler {
    /**
     * Static so reportResult uses whichever sink onListen registered.
     */
    private static EventChannel.EventSink eventSink = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取上一个页面传入的certifyId
        String certifyId = getIntent().getStringExtra("certifyId");
        ZIMFacadeBuilder.create(MainActivity.this).verify(certifyId,false,response -> reportResult(response));
    }

    /**
     * Sends one result per verification to the registered listener, if any. A null response
     * becomes code "1001", and code is always sent as a string.
     */
    private boolean reportResult(ZIMResponse response){
        JSONObject jsonObject = new JSONObject();
        if (response!=null){
            jsonObject.put("code",String.valueOf(response.code));
            jsonObject.put("msg",response.msg);
            jsonObject.put("reason",response.reason);
        } else {
            jsonObject.put("code","1001");
            jsonObject.put("msg","系统错误");
            jsonObject.put("reason","未获取返回值");
        }
        if (eventSink != null) {
            eventSink.success(jsonObject);
        }
        // The page is left after the result, whether or not a listener took it.
        super.onBackPressed();
        return true;
    }
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The first sink is kept. Later ones are ignored until onCancel clears it.
        if (eventSink == null) {
            eventSink = events;
        }
    }
    @Override
    public void onCancel(Object arguments) {
        if (eventSink != null) {
            eventSink = null;
        }
    }
}
