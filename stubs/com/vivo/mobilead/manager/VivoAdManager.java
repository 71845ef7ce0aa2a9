// Stand-in for the vivo ad SDK's manager: keeps the app id and decides whether an ad may load.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        this.appId = appId;
    }

    public String loadError(String positionId) {
        if (appId == null || appId.isEmpty()) {
            return "VivoAdManager has no app id";
        }
        return positionId == null || positionId.isEmpty() ? "the ad position id is empty" : null;
    }

    public void loadLater(String positionId, Runnable ready, Consumer<String> failed) {
        String error = loadError(positionId);
        new Handler(Looper.getMainLooper()).post(error == null ? ready : () -> failed.accept(error));
    }
}
