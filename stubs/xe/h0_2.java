package xe;

import jobs.ReconfigureJob;

/** Stand-in for the Vungle SDK's job callbacks holder (not served by a registry) that JobFactory hands to jobs. */
public final class h0_2 {
    public static final b e = new b();
    public static final b f = new b();

    public static class b implements ReconfigureJob.Callback {
    }
}
