/*
 * Uploads pending reports one at a time and records each outcome through the scheduler object. run
 * fetches the report list on the scheduler's executor, sends each report, calls f on HTTP 200 and
 * otherwise sets it to 3 and updates it, and may enqueue a delayed copy of itself through
 * buildRequest.
 */
package jobs;

import android.os.Bundle;
import android.util.Log;

import cf.q_2;

import com.vungle.warren.VungleApiClient;

import java.io.IOException;
import java.util.List;

public final class SendReportsJob implements Job {


	public VungleApiClient apiClient;
	public if_.h_2 jobScheduler;

    public SendReportsJob(VungleApiClient apiClient, if_.h_2 jobScheduler) {
        this.jobScheduler = jobScheduler;
		this.apiClient = apiClient;
	}

	@Override
	public final int run(Bundle arguments, JobRunner jobRunner) {
		List<q_2> reports;
		if_.f_2 pendingReports;
		boolean sendAllReports = arguments.getBoolean("sendAll", false);
		if (sendAllReports) {
			pendingReports = new if_.f_2<>(jobScheduler.b.submit(new if_.i_2(jobScheduler)));
		} else {
			pendingReports = new if_.f_2<>(jobScheduler.b.submit(new if_.j_2(jobScheduler)));
		}
		// get() blocks until the submitted task finishes; sendAll only picks which task fetches
		// the list, and a null list returns 1.
		reports = (List<q_2>) pendingReports.get();
		if (reports != null) {
			for (q_2 report : reports) {
				try {
					ff.e_2 response = apiClient.j(report.c()).a();
					if (response.a.f == 200) {
						jobScheduler.f(report);
					} else {
						report.a_4 = 3;
						jobScheduler.w(report);
						long retryTime = VungleApiClient.f(response);
						// A positive retry time schedules a new non-sendAll job delayed by that
						// value and returns 1 at once, so later reports in the list are not sent
						// in this run.
						if (retryTime > 0) {
							g_2 job = buildRequest(false);
							job.e = retryTime;
							jobRunner.b(job);
							return 1;
						}
					}
				} catch (if_.c_2.a e) {
					return 1;
				} catch (IOException ex) {
					Log.d("kf.k", "SendReportsJob: IOEx");
					// On an I/O failure each report in the fetched list is set to 3 and updated,
					// then the job returns 2.
					for (q_2 r : reports) {
						r.a_4 = 3;
						try {
							jobScheduler.w(r);
						} catch (if_.c_2.a e) {
							return 1;
						}
					}
					Log.e("kf.k", android.util.Log.getStackTraceString(ex));
					return 2;
				}
			}
			return 0;

		} else {
			return 1;
		}
	}

	public static g_2 buildRequest(boolean sendAll) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("sendAll", sendAll);
		g_2 jobInfo = new g_2("kf.k");
		jobInfo.h = bundle;
		jobInfo.j = 5;
		jobInfo.f = 30000L;
		jobInfo.i = 1;
		return jobInfo;
	}


}
