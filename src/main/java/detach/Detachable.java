package detach;

/**
 * Member injection of one Hilt activity; it has nothing to inject.
 */
public interface Detachable {
    void onDetach();
}
