package stop;

/**
 * Member injection of one Hilt activity; it has nothing to inject.
 */
public interface Stoppable {
    void onStop();
}
