/*
 * Starts an explicit activity by package and class name from Unity's current activity, then
 * finishes that activity 500 ms later through a delayed Handler callback.
 */
package net.solveno.sadhana;

import android.content.Intent;
import android.os.Handler;

import com.unity3d.player.UnityPlayer;

public class IntentLauncher {

    public static void launchHomeApp(String packageName, String className) {
        try {
            Intent intent = new Intent();
            intent.setClassName(packageName, className);
            UnityPlayer.currentActivity.startActivity(intent);

            // Finish the current activity after 500 ms
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    UnityPlayer.currentActivity.finish();
                }
            }, 500L);

        } catch (Exception e) {
            // If starting the activity throws, the finish is never scheduled.
            e.printStackTrace();
        }
    }
}
