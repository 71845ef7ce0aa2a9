// Stand-in for the Unity engine's UnityPlayer: a plain view with no engine behind it.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * This only writes a log line, unlike Unity, which calls the named method on that game object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnitySendMessage", gameObject + "/" + method + "/" + message);
    }
}
