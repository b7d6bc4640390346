// Stand-in for the face SDK's protocol content: the step configs and, for a multi-step session, the
// flow naming them in order ("docConfig", "androidClientConfig"), read through a cursor.
package com.dtf.face.config;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ProtocolContent {
    public AndroidClientConfig androidClientConfig;
    public AndroidDocConfig docConfig;
    public JSONObject androidvoicecfg;
    public OSSConfig ossConfig;
    public List<String> flow;
    private int cursor;

    /** Whether a step follows the current one. */
    public boolean hasNextProtocol() {
        return flow != null && cursor + 1 < flow.size();
    }

    /** Moves to the next step and gives its config, or null when there is none. */
    @JSONField(serialize = false)
    public Object getNextProtocol() {
        if (!hasNextProtocol()) {
            return null;
        }
        cursor++;
        return getCurrentProtocol();
    }

    /** The current step's config; an unknown step name gives the name itself, a missing config null. */
    @JSONField(serialize = false)
    public Object getCurrentProtocol() {
        String name = getCurrentProtocolName();
        if ("androidClientConfig".equals(name)) {
            return androidClientConfig;
        }
        if ("docConfig".equals(name)) {
            return docConfig;
        }
        return name;
    }

    @JSONField(serialize = false)
    public String getCurrentProtocolName() {
        return flow == null || cursor >= flow.size() ? null : flow.get(cursor);
    }
}
