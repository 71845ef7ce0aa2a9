// Stand-in for the vivo ad SDK's rewarded video listener.
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String s);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int mediaPosition);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onNetError(String errorMsg);

    void onFrequency();

    void onVideoCached();

    void onRequestLimit();

    void onRewardVerify();
}
