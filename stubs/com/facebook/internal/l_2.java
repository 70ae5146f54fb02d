package com.facebook.internal;

/** Stand-in for the feature manager (and its callback) of the Facebook SDK (not served); used only by a merged role nothing calls. */
public final class l_2 {
    public interface a {
        void e(boolean enabled);
    }
}
