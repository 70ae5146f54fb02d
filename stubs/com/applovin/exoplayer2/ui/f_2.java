package com.applovin.exoplayer2.ui;

/** Stand-in for an internal view class of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public class f_2 {
    public void b() {
    }
}
