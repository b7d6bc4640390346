package util;

import com.alibaba.fastjson.JSON;

/**
 * Helpers for logging the protocol.
 */
public final class ProtocolLogUtil {
    private ProtocolLogUtil() {
    }

    public static String toLogString(Object protocolPart) {
        return JSON.toJSONString(protocolPart);
    }
}
