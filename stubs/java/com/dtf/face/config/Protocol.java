// Stand-in for the face SDK's protocol: the server's answer to init. content is the JSON text of
// the protocol content; the ext params are the session's flags as a JSON object of strings.
package com.dtf.face.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.HashMap;
import java.util.Map;

public class Protocol {
    public String content;
    @JSONField(deserialize = false)
    public ProtocolContent protocolContent;
    @JSONField(deserialize = false)
    public Map<String, String> extParams = new HashMap<>();

    public void parse(String content) {
        protocolContent = content == null ? null : JSON.parseObject(content, ProtocolContent.class);
    }

    public void parseExtParams(String additionalData) {
        Map<String, String> parsed = additionalData == null ? null : JSON.parseObject(additionalData, HashMap.class);
        extParams = parsed == null ? new HashMap<>() : parsed;
    }

    public boolean isValid() {
        return protocolContent != null;
    }
}
