package resume;

/**
 * Member injection of one Hilt activity; it has nothing to inject.
 */
public interface Resumable {
    void onResume();
}
