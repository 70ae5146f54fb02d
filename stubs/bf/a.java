package bf;

import java.io.File;

/** Stand-in for the Vungle SDK's log file store (not served by a registry): c lists the files with a suffix, none here. */
public final class a {
    public File[] c(String suffix) {
        return null;
    }
}
