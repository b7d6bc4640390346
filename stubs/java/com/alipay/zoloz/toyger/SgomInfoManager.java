// Stand-in for the face SDK's device security collector: there is no security module here, so the
// updates are only logged.
package com.alipay.zoloz.toyger;

import android.util.Log;

import java.util.Map;

public final class SgomInfoManager {
    private SgomInfoManager() {
    }

    public static void updateSgomInfo(int key, Map<String, Object> info) {
        Log.d("SgomInfoManager", "update " + key);
    }
}
