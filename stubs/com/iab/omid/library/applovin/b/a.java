package com.iab.omid.library.applovin.b;

import java.util.Collection;
import java.util.Collections;

/** Stand-in for AppLovin's bundled IAB Open Measurement session registry (not served by a registry): no sessions. */
public final class a {
    private static final a instance = new a();

    public static a a() {
        return instance;
    }

    /** All sessions. */
    public Collection<com.iab.omid.library.applovin.adsession.a> b() {
        return Collections.emptyList();
    }

    /** Active sessions. */
    public Collection<com.iab.omid.library.applovin.adsession.a> c() {
        return Collections.emptyList();
    }
}
