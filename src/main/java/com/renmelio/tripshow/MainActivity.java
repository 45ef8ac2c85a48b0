/*
 * Launch screen that shows a full-screen AnimContainerDialog over the activity, then clears its
 * waiting flag so the dialog's own animations decide when it closes.
 */
package com.renmelio.tripshow;

import android.app.Activity;
import android.os.Bundle;

import com.renmelio.dynamicsplashscreen.AnimContainerDialog;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimContainerDialog splash =
                new AnimContainerDialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        splash.show();
        // Start-up is done: the splash closes when its scale ends.
        splash.setWaiting(false);
    }
}
