package jobs;

import android.os.Bundle;

/** Stand-in for one of the Vungle SDK's jobs (not served by a registry) that JobFactory creates: does nothing. */
public final class d_2 implements Job {
    public d_2(com.vungle.warren.c_2 vungleConfig, xe.h0_2.b runner) {
    }

    @Override
    public int run(Bundle arguments, JobRunner jobRunner) {
        return 0;
    }
}
