package jobs;

import android.os.Bundle;

/** Stand-in for the Vungle SDK's job info (not served by a registry): tag, extras and scheduling fields. */
public final class g_2 {
    public final String tag;
    public Bundle h;
    public int i;
    public int j;
    public long e;
    public long f;

    public g_2(String tag) {
        this.tag = tag;
    }
}
