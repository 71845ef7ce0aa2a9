/*
 * Calls both initialisers on the single MyVivoSdk instance in a fixed order: the union SDK first,
 * then ads.
 */
package com.unity3d.player;

import android.app.Application;

/** Initialises the vivo union and ad SDKs before any activity starts. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MyVivoSdk.getInstance().initSDkInApp(this);
        MyVivoSdk.getInstance().initADSDK(this);
    }
}
