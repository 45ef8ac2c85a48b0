/*
 * Shows a full-screen launch dialog that the user cannot cancel. It fades in the background image
 * and then scales it, each step taking 1.5 seconds. When the scale ends, the dialog closes itself
 * only if the waiting flag has been cleared through setWaiting. A timer also closes it five
 * seconds after creation if it is still showing.
 */
package com.renmelio.dynamicsplashscreen;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import java.util.Timer;
import java.util.TimerTask;

public class AnimContainerDialog extends Dialog {

    /**
     * Starts true, so the dialog stays open after the animations until setWaiting(false) is called
     * or the timer fires.
     */
    private boolean waiting = true;

    public boolean isWaiting() {
        return waiting;
    }

    public void setWaiting(boolean waiting) {
        this.waiting = waiting;
    }

    public AnimContainerDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches cannot close the dialog; only the dismiss calls below
        // end it.
        this.setCancelable(false);

        // Fallback close: after 5000 ms the dialog is dismissed even if waiting is still true, so
        // it cannot stay up forever.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (AnimContainerDialog.this.isShowing()) {
                    AnimContainerDialog.this.dismiss();
                }
            }
        }, 5000);

        // Hides the status and navigation bars and lays the content out behind them.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);

        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.launch_screen,null);
        this.setContentView(view);
        //0.prepare for 2 animation

        final ImageView backgroundImg = view.findViewById(R.id.background);
        Animation anim1 = AnimationUtils.loadAnimation(this.getContext(),R.anim.fade_in);
        // 1500 ms overrides the resource's duration; fill-after keeps the image faded in until the
        // scale animation replaces it.
        anim1.setDuration(1500);
        anim1.setFillEnabled(true);
        anim1.setFillAfter(true);
        backgroundImg.startAnimation(anim1);

        final Animation anim2 = AnimationUtils.loadAnimation(this.getContext(),R.anim.scale);
        anim2.setDuration(1500);
        anim2.setFillAfter(true);

        // Chains the animations: the scale starts when the fade ends, so it finishes about 3000 ms
        // after creation, before the 5000 ms timer.
        anim1.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                Log.e("splash_anim","anim1 start!!!");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Log.e("splash_anim","anim1 ended!!!");
                //1.play scale animation after fade_in
                backgroundImg.startAnimation(anim2);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim2.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // If waiting is still true here, the dialog stays open until the timer or an
                // outside dismiss closes it.
                if(!AnimContainerDialog.this.isWaiting()){
                    AnimContainerDialog.this.dismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

}
