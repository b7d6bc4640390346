// Stand-in for the face SDK's upload config.
package com.dtf.face.config;

public class Upload {
    public boolean encryptionDegrade;
    public boolean chameleonFrameEnable;
}
