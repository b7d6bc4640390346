// Stand-in for the face SDK's document capture screen: no camera here, it ends its step as the face
// capture stand-in does.
package com.dtf.face.ui;

public class DocCaptureActivity extends ToygerPortActivity {
}
