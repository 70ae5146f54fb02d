package com.applovin.exoplayer2.a;

/** Stand-in for an internal listener type (and its event time) of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public interface b_2 {
    final class a {
    }
}
