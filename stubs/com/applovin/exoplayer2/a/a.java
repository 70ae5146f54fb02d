package com.applovin.exoplayer2.a;

/** Stand-in for an internal class of ExoPlayer as bundled in AppLovin (applovin-sdk, not served); used only by a merged role nothing calls. */
public final class a {
    public static void k(b_2.a eventTime, com.applovin.exoplayer2.am value, b_2 listener) {
    }

    public static void h0(b_2.a eventTime, com.applovin.exoplayer2.h.m_2 value, b_2 listener) {
    }

    public static void E(b_2.a eventTime, String value, b_2 listener) {
    }

    public static void j0(b_2.a eventTime, com.applovin.exoplayer2.c.e_2 value, b_2 listener) {
    }
}
