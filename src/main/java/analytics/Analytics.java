package analytics;

/** The ad wrapper's analytics front; the splash makes sure it exists before its ads load. */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }
}
