// Stand-in for the vivo ad SDK's banner ad parameters: the ad position id.
package com.vivo.mobilead.banner;

public class BannerAdParams {
    String positionId;

    public static class Builder {
        private final BannerAdParams params = new BannerAdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
