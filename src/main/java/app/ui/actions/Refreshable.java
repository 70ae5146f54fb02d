package app.ui.actions;

/**
 * Component callback that {@link InjectionListener} invokes once, when the activity is injected.
 */
public interface Refreshable {
    /**
     * injected is set before this runs, so a refresh that throws is not retried.
     */
    void refresh();
}
