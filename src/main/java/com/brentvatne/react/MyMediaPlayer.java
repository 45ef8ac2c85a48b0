/*
 * Keeps one shared instance of this MediaPlayer subclass, created on the first getInstance call,
 * since the constructor is private.
 */
package com.brentvatne.react;

import android.media.MediaPlayer;

public class MyMediaPlayer extends MediaPlayer {
    private static MyMediaPlayer mInstance = null;

    private MyMediaPlayer() {
    }

    public static MyMediaPlayer getInstance() {
        if (mInstance == null) {
            mInstance = new MyMediaPlayer();
        }
        return mInstance;
    }
}
