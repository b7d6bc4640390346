// Stand-in for the face SDK's NFC document reader screen: no reader here, it ends its step as the
// face capture stand-in does.
package com.dtf.face.ui;

public class NfcReadActivity extends ToygerPortActivity {
}
