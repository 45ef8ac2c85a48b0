/*
 * Robolectric tests for the app: SplashActivity hands off to MainActivity, MainActivity's splash
 * closes itself once its animations finish on the main looper's clock, and MyMediaPlayer is one
 * shared instance that can play a registered source.
 */
package com.renmelio.tripshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.brentvatne.react.MyMediaPlayer;
import com.renmelio.dynamicsplashscreen.AnimContainerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class TripShowTest {

    @Test
    public void launchForwardsToMainActivityAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Returns the intent SplashActivity started, which is also used to launch MainActivity
        // below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // MainActivity built from the forwarded intent must stay open, unlike the splash.
        assertFalse(Robolectric.buildActivity(MainActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void mainActivityShowsSplashUntilItsAnimationsEnd() {
        long start = SystemClock.uptimeMillis();
        // Only create is run, since onCreate alone shows the splash.
        Robolectric.buildActivity(MainActivity.class).create();
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash instanceof AnimContainerDialog);
        assertTrue(splash.isShowing());
        // The looper runs the fade and the scale to their ends, moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(splash.isShowing());
        // The uptime clock, moved on by the animations, must have advanced at least 3000 ms, so
        // the dialog did not close early.
        assertTrue(SystemClock.uptimeMillis() - start >= 3000);
    }

    @Test
    public void sharedPlayerPlaysADataSource() throws Exception {
        MyMediaPlayer player = MyMediaPlayer.getInstance();
        assertSame(player, MyMediaPlayer.getInstance());
        // Registers a 1000 ms duration and zero preparation delay for the path, so the shadow
        // player can prepare and start it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("trip.mp3"),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        player.setDataSource("trip.mp3");
        player.prepare();
        player.start();
        assertTrue(player.isPlaying());
    }
}
