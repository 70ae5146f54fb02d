/*
 * Sends stored crash log files through the crash reporter when its enable flag is set, capped at a
 * configured count. run reads the flag and cap from the reporter, lists "_crash" files from its
 * store, sorts and trims them, and passes any left to the reporter's sender. reporter.c() runs
 * afterwards on every path, and run always returns 0.
 */
package jobs;

import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

public final class CrashLogJob implements Job {

    public bf.e_2 crashReporter;

    public CrashLogJob(bf.e_2 crashReporter) {
        this.crashReporter = crashReporter;
    }

    @Override
    public final int run(Bundle arguments, JobRunner jobRunner) {
        bf.e_2 reporter = crashReporter;
        String message;
        if (!reporter.g.get()) {
            message = "Crash report disabled, no need to send crash log files.";
            Log.d("e", message);
        } else {
            bf.a logStore = reporter.a_4;
            int maxFiles = reporter.i.get();
            File[] files = logStore.c("_crash");
            File[] crashFiles;
            if (files != null && files.length != 0) {
                // keep at most maxFiles files, in the order given by the comparator
                Arrays.sort(files, new bf.b_2());
                // With a cap of 0 this gives an empty array, so the empty-files message is logged
                // instead of sending.
                crashFiles = Arrays.copyOfRange(files, 0, Math.min(files.length, maxFiles));
            } else {
                crashFiles = null;
            }
            if (crashFiles != null && crashFiles.length != 0) {
                reporter.b.b(crashFiles);
            } else {
                message = "No need to send empty crash log files.";
                Log.d("e", message);
            }
        }
        reporter.c();
        return 0;
    }
}
