// Stand-in for the face SDK's client config: the face step's settings from the protocol.
package com.dtf.face.config;

import java.util.Map;

public class AndroidClientConfig {
    /** "suitableType" and the guide's voice settings. */
    public Map<String, String> suitable;
    /** JSON object of client switches, read by util.ConfigUtil. */
    public String clientExtParamStr;
    public NavigatePage navi;
    public Coll coll;
    public Upload photinusCfg;

    public Coll getColl() {
        return coll;
    }

    public Upload getPhotinusCfg() {
        return photinusCfg;
    }

    /** Collection settings. */
    public static class Coll {
        /** 1: log the whole protocol. */
        public Integer uploadProtocol;
    }
}
