package jobs;

/** Stand-in for the Vungle SDK's job runner (not served by a registry): b runs a job. */
public interface JobRunner {
    void b(g_2 jobInfo);
}
