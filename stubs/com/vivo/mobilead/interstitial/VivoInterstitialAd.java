// Stand-in for the vivo ad SDK's interstitial ad: a placeholder dialog in place of the ad.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.AdPlaceholder;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private final Activity activity;
    private final String positionId;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.positionId = params.positionId;
        this.listener = listener;
    }

    public void load() {
        // In this stub the result is posted without any network fetch, unlike the vivo SDK.
        VivoAdManager.getInstance().loadLater(positionId, listener::onAdReady,
                error -> listener.onAdFailed(new VivoAdError(error)));
    }

    public void showAd() {
        AdPlaceholder.show(activity, Color.rgb(230, 120, 30), false, dialog -> listener.onAdClosed());
        listener.onAdShow();
    }
}
