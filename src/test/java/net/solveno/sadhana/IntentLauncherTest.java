/*
 * Checks IntentLauncher.launchHomeApp against a fresh Robolectric activity, set as
 * UnityPlayer.currentActivity before each test. The launcher must start an intent naming the given
 * package and class, and finish the activity only once 500 ms of main-looper time have passed.
 * When no activity matches the target, it must throw nothing, start nothing and leave the activity
 * running.
 */
package net.solveno.sadhana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {
    private Activity activity;

    @Before
    public void startGameActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void launchesTheGivenComponentAndFinishesAfter500Ms() {
        IntentLauncher.launchHomeApp("com.example.home", "com.example.home.MainActivity");

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.home", started.getComponent().getPackageName());
        assertEquals("com.example.home.MainActivity", started.getComponent().getClassName());
        // 499 ms then 1 ms more pins the delay to exactly 500: not finishing before, finishing at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingTargetThrowsNothingAndKeepsTheActivity() {
        // With checkActivities on, Robolectric's startActivity throws ActivityNotFoundException
        // for an intent no activity resolves, so this test expects the launcher to catch that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        IntentLauncher.launchHomeApp("com.example.none", "com.example.none.Main");

        assertNull(shadowOf(activity).getNextStartedActivity());
        // A full second, twice the delay, shows no finish was scheduled after the failed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
    }
}
