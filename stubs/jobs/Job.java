package jobs;

import android.os.Bundle;

/** Stand-in for the Vungle SDK's job contract (not served by a registry), as the copied jobs implement it. */
public interface Job {
    int run(Bundle arguments, JobRunner jobRunner);
}
