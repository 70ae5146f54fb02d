package bf;

import java.io.File;
import java.util.Comparator;

/** Stand-in for the Vungle SDK's crash-log file order (not served by a registry): keeps the given order. */
public final class b_2 implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return 0;
    }
}
