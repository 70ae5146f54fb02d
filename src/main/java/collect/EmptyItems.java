package collect;

import java.util.Collections;
import java.util.List;

/** The empty event list. Used only by a merged callback role that nothing calls. */
public final class EmptyItems {
    public static final List INSTANCE = Collections.emptyList();
}
