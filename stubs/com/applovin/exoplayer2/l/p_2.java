package com.applovin.exoplayer2.l;

/** Stand-in for an internal listener set (and its event) of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public final class p_2 {
    public interface a {
        void invoke(Object listener);
    }
}
