// Plays the Unity engine's part, which can't be had here: it sets UnityPlayer.currentActivity to a
// started activity and calls the plug-in as a game's scripts do, with the input given as system
// properties (see README.md). Surefire's default includes leave it out of `mvn -B test`.
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import java.time.Duration;
import java.util.Arrays;

import net.solveno.sadhana.IntentLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        // setup() drives the activity through create, start and resume, so it can start other
        // activities as a running game would.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before any plug-in call, since the stub notes that the plug-in reads this field.
        UnityPlayer.currentActivity = activity;
        AndroidFilePlugin plugin = new AndroidFilePlugin();
        // "write" holds pairs such as "a.txt=hi;b.txt=x". When unset, "" splits into one empty
        // entry that fails the length check, so nothing is written.
        for (String pair : System.getProperty("write", "").split(";")) {
            // A limit of 2 lets the text itself hold "=".
            String[] nameText = pair.split("=", 2);
            if (nameText.length == 2) {
                System.out.println("WriteFile " + nameText[0] + ": " + plugin.WriteFile(nameText[0], nameText[1]));
            }
        }
        // "read" is comma-separated; empty entries, including the one from an unset property, are
        // skipped.
        for (String name : System.getProperty("read", "").split(",")) {
            if (!name.isEmpty()) {
                System.out.println("FileExists " + name + ": " + plugin.FileExists(name));
                // Newlines are escaped so each file's contents print on one line.
                System.out.println("ReadFile " + name + ": \"" + plugin.ReadFile(name).replace("\n", "\\n") + "\"");
            }
        }
        System.out.println("GetAllFiles: " + Arrays.toString(plugin.GetAllFiles()));
        String launch = System.getProperty("launch");
        if (launch != null) {
            // "launch" must hold "package/class"; without a slash target[1] does not exist.
            String[] target = launch.split("/", 2);
            IntentLauncher.launchHomeApp(target[0], target[1]);
            // Prints null when nothing was started.
            System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());
            // Runs the main looper 500 ms ahead so a finish the launcher delayed by that much has
            // taken place before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            System.out.println("Activity finishing: " + activity.isFinishing());
        }
    }
}
