// Stand-in for the face SDK's face capture screen. There is no camera here: the screen passes its
// step at once, asks the flow check for the next step and, when none follows, sends the response.
package com.dtf.face.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dtf.face.verify.IFlowCheck;

import core.AppConfigManager;

import java.util.HashMap;
import java.util.Map;

public class ToygerPortActivity extends Activity {
    /** The code of a step that passed. */
    public static final String STEP_PASSED = "Z5120";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Map<String, Object> extParams = new HashMap<>();
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                extParams.put(key, getIntent().getExtras().get(key));
            }
        }
        IFlowCheck flowCheck = AppConfigManager.getInstance().getFlowCheck();
        if (flowCheck == null || !flowCheck.gotoNextFlow(this, STEP_PASSED, "", extParams)) {
            AppConfigManager.getInstance().sendResponse(STEP_PASSED, "");
        }
        finish();
    }
}
