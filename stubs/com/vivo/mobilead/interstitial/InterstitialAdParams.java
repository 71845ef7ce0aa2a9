// Stand-in for the vivo ad SDK's interstitial ad parameters: the ad position id.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    String positionId;

    public static class Builder {
        private final InterstitialAdParams params = new InterstitialAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return params;
        }
    }
}
