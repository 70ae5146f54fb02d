package app.di;

/**
 * Injects the application once it is created; GlobalApp has nothing to inject.
 */
public interface ApplicationGraph {
    void onCreate();
}
