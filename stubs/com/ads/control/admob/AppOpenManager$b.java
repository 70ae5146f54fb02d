package com.ads.control.admob;

/** Stand-in for the resume-ad load callback inside the com.ads.control AppOpenManager (not served); only its outer reference is read. */
public final class AppOpenManager$b {
    public final AppOpenManager this$0;

    public AppOpenManager$b(AppOpenManager outer) {
        this$0 = outer;
    }
}
