// Stand-in for the vivo ad SDK's activity bridge: the host activity's pause and resume, handed to a playing video.
package com.vivo.ad.video;

public interface ActivityBridge {
    void onResume();

    void onPause();
}
