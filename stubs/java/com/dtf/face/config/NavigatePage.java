// Stand-in for the face SDK's guide page config.
package com.dtf.face.config;

public class NavigatePage {
    public boolean enable;
    public String url;

    public boolean isEnable() {
        return enable;
    }

    public String getUrl() {
        return url;
    }
}
