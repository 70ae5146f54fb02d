package listener;

/**
 * Member injection of one Hilt fragment; it has nothing to inject.
 */
public interface AttachListener {
    void onAttach();
}
