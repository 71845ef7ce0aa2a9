// Stand-in for the vivo union SDK (vivo's game service): keeps the app id and asks before quitting.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class VivoUnionSDK {
    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
    }

    public static void exit(Activity activity, final VivoExitCallback callback) {
        if (appId == null) {
            throw new IllegalStateException("VivoUnionSDK.initSdk has not been called");
        }
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> callback.onExitCancel())
                .show();
    }
}
