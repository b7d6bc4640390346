// Stand-in for the face SDK's loading spinner: an indeterminate progress bar.
package com.dtf.face.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class iOSLoadingView extends ProgressBar {
    public iOSLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
