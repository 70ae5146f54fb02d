/*
 * Maps a job tag to a new Job by prefix, handing each job the collaborators stored at
 * construction. create tests prefixes in a fixed order and throws InvalidJobTagException for an
 * empty, null or unmatched tag.
 */
package jobs;

import android.text.TextUtils;

import com.vungle.warren.VungleApiClient;

import xe.h0_2;

/**
 * Job factory which can create valid {@link Job} instances based on specified tag.
 */
public final class JobFactory implements JobCreator {

    public final bf.e_2 crashReporter;
    public final com.vungle.warren.c_2 vungleConfig;
    public final VungleApiClient apiClient;
    public final ye.a pathProvider;
    public final if_.h_2 jobRunner;
    public final if_.d_2 database;

    public JobFactory(if_.h_2 jobRunner,
                      if_.d_2 database,
                      VungleApiClient apiClient,
                      ye.c_2 pathProvider,
                      com.vungle.warren.c_2 vungleConfig,
                      bf.e_2 crashReporter) {
        this.jobRunner = jobRunner;
        this.database = database;
        this.apiClient = apiClient;
        this.pathProvider = pathProvider;
        this.vungleConfig = vungleConfig;
        this.crashReporter = crashReporter;
    }

    @Override
    public final Job create(String tag) throws InvalidJobTagException {
        // TextUtils.isEmpty is true for both null and "", so either gives the "Job tag is null"
        // exception.
        if (TextUtils.isEmpty(tag)) {
            throw new InvalidJobTagException("Job tag is null");
        }

        // Matching is by prefix, not equality, so "kf.k7" still builds a SendReportsJob, the tag
        // that SendReportsJob.buildRequest uses.
        if (tag.startsWith("kf.i")) {
            return new ReconfigureJob(h0_2.f);
        }

        if (tag.startsWith("kf.d")) {
            return new d_2(vungleConfig, h0_2.e);
        }

        if (tag.startsWith("kf.k")) {
            return new SendReportsJob(apiClient, jobRunner);
        }

        if (tag.startsWith("kf.c")) {
            return new c_2(database, jobRunner, vungleConfig);
        }

        // The one-letter prefixes are tested after the "kf." ones; neither can start a "kf." tag,
        // so the order does not change the result. A tag such as "jobs.X" matches "j" and gets a
        // CrashLogJob.
        if (tag.startsWith("a")) {
            return new a(pathProvider);
        }

        if (tag.startsWith("j")) {
            return new CrashLogJob(crashReporter);
        }

        if (tag.startsWith("kf.b")) {
            return new b_2(apiClient, jobRunner, vungleConfig);
        }

        throw new InvalidJobTagException("Unknown Job Type " + tag);
    }
}
