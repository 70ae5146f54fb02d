package com.applovin.exoplayer2.c;

/** Stand-in for an internal output buffer (and its owner) of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public class i_2 {
    public interface a {
        void releaseOutputBuffer(i_2 buffer);
    }
}
