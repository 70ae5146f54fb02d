package com.applovin.exoplayer2;

/** Stand-in for an internal class of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public class am {
}
