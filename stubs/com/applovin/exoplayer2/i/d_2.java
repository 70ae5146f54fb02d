package com.applovin.exoplayer2.i;

/** Stand-in for an internal decoder of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public class d_2 {
    public void a(k buffer) {
    }
}
