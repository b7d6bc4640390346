// Stand-in for the face SDK's voice ("wish") liveness config.
package com.dtf.face.config;

import java.util.List;

public class WishConfig {
    public List<WishContent> wishContent;

    public static class WishContent {
        public String recognizeType;
        public List<String> content;
    }
}
