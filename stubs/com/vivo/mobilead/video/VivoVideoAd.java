// Stand-in for the vivo ad SDK's rewarded video: a placeholder that plays for LENGTH_MS on the main looper's clock.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.AdPlaceholder;

public class VivoVideoAd implements ActivityBridge {
    public static final long LENGTH_MS = 15000;

    private final String positionId;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::complete;
    private long played;
    private long startedAt = -1;
    private boolean closed;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void loadAd() {
        // In this stub the result is posted with no network fetch, unlike the vivo SDK, which
        // downloads the video.
        VivoAdManager.getInstance().loadLater(positionId, listener::onAdLoad, listener::onAdFailed);
    }

    public ActivityBridge showAd(Activity activity) {
        AdPlaceholder.show(activity, Color.DKGRAY, true, dialog -> close());
        listener.onVideoStart();
        onResume();
        return this;
    }

    @Override
    public void onResume() {
        if (startedAt < 0 && played < LENGTH_MS && !closed) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(end, LENGTH_MS - played);
        }
    }

    @Override
    public void onPause() {
        if (startedAt >= 0) {
            handler.removeCallbacks(end);
            played += SystemClock.uptimeMillis() - startedAt;
            startedAt = -1;
        }
    }

    private void complete() {
        startedAt = -1;
        played = LENGTH_MS;
        listener.onVideoCompletion();
    }

    private void close() {
        onPause();
        closed = true;
        if (played >= LENGTH_MS) {
            listener.onVideoCloseAfterComplete();
        } else {
            listener.onVideoClose((int) played);
        }
    }
}
