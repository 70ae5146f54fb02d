package pause;

/**
 * Member injection of one Hilt activity; it has nothing to inject.
 */
public interface Pausable {
    void onPause();
}
