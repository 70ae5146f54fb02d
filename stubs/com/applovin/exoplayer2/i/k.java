package com.applovin.exoplayer2.i;

/** Stand-in for an internal output buffer of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public class k extends com.applovin.exoplayer2.c.i_2 {
}
