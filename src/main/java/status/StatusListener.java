package status;

/**
 * Member injection of one Hilt fragment; it has nothing to inject.
 */
public interface StatusListener {
    void onDetach();
}
