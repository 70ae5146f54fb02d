package attach;

/**
 * Member injection of one Hilt activity; it has nothing to inject.
 */
public interface Attachable {
    void onAttach();
}
