// Plain stand-in for the Unity engine's player class, which no registry serves: it holds only
// what the plug-in reads. In a game the engine sets currentActivity to the activity it runs in.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
