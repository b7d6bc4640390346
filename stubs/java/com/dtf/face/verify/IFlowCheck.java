// Stand-in for the face SDK's multi-step flow callback: a capture screen that ends its step asks it
// to start the next one.
package com.dtf.face.verify;

import android.content.Context;

import java.util.Map;

public interface IFlowCheck {
    /** Starts the next step; false when there is none, and the caller then sends the response. */
    boolean gotoNextFlow(Context context, String errCode, String errMsg, Map<String, Object> extParams);

    String getCurrentFlow();
}
