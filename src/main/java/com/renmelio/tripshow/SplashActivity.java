/*
 * Opens MainActivity at once and finishes itself, so this activity leaves the back stack and
 * pressing back does not return to it.
 */
package com.renmelio.tripshow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;

public class SplashActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
