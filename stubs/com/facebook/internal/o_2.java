package com.facebook.internal;

/** Stand-in for the fetched app settings of the Facebook SDK (not served); used only by a merged role nothing calls. */
public class o_2 {
    public boolean h;
}
