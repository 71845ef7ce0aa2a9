/*
 * Puts the Unity view into the content frame before registering with MyVivoSdk, so banner
 * containers added later sit after it. Its resumed period is bracketed by the SDK's video resume
 * and pause calls.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/** The launcher activity: shows the Unity player, hooks MyVivoSdk and pauses and resumes its video. */
public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new UnityPlayer(this));
        MyVivoSdk.getInstance().setSelfAct(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyVivoSdk.getInstance().videoResume();
    }

    @Override
    protected void onPause() {
        MyVivoSdk.getInstance().videoPause();
        super.onPause();
    }
}
