/*
 * Delivers an org.json array on success; errors arrive through inherited onError.
 */
package app.callback;

import org.json.JSONArray;

public interface JsonCallback extends BaseCallback {
    void onJsonArray(JSONArray array);
}
