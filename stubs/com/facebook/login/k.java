package com.facebook.login;

/** Stand-in for an internal login class of the Facebook SDK (not served); used only by a merged role nothing calls. */
public class k {
    public static int n;

    public void k() {
    }
}
