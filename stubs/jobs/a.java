package jobs;

import android.os.Bundle;

/** Stand-in for one of the Vungle SDK's jobs (not served by a registry) that JobFactory creates: does nothing. */
public final class a implements Job {
    public a(ye.a pathProvider) {
    }

    @Override
    public int run(Bundle arguments, JobRunner jobRunner) {
        return 0;
    }
}
