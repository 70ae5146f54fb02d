package storage;

/** Writes report files. Used only by a merged callback role that nothing calls. */
public final class FileStore {
    public static void writeFile(String fileName, String content) {
    }
}
