/*
 * Checks that an AnimContainerDialog left waiting ignores back presses and the end of its scale,
 * and closes only by its timer after real time passes.
 */
package com.renmelio.dynamicsplashscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimContainerDialogTest {

    @Test
    public void waitingSplashIgnoresBackAndScaleEndUntilTheTimerClosesIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimContainerDialog splash = new AnimContainerDialog(activity, 0);
        // Taken before show so the elapsed time covers the whole display.
        long shown = System.currentTimeMillis();
        splash.show();
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle(); // runs the fade and the scale to their ends
        assertTrue(splash.isShowing());
        // Polls every 100 ms of real time and drains the main looper each round; the 10000 ms cap
        // stops the test hanging if the timer never fires.
        while (splash.isShowing() && System.currentTimeMillis() - shown < 10000) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(splash.isShowing());
        assertTrue(System.currentTimeMillis() - shown >= 5000);
    }
}
