package jobs;

import android.os.Bundle;

/** Stand-in for one of the Vungle SDK's jobs (not served by a registry) that JobFactory creates: does nothing. */
public final class b_2 implements Job {
    public b_2(com.vungle.warren.VungleApiClient apiClient, if_.h_2 repository, com.vungle.warren.c_2 vungleConfig) {
    }

    @Override
    public int run(Bundle arguments, JobRunner jobRunner) {
        return 0;
    }
}
