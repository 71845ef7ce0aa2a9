// Stand-in for the vivo ad SDK's banner ad: a placeholder block in place of the ad.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.AdPlaceholder;
import com.vivo.mobilead.model.VivoAdError;

public class VivoBannerAd {
    private View adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        String error = VivoAdManager.getInstance().loadError(params.positionId);
        if (error != null) {
            listener.onAdFailed(new VivoAdError(error));
            return;
        }
        adView = AdPlaceholder.view(activity, Color.rgb(40, 110, 200));
        // In this stub the ad is ready at once, while the vivo SDK fetches its ad over the
        // network.
        listener.onAdReady();
        listener.onAdShow();
    }

    public View getAdView() {
        return adView;
    }
}
