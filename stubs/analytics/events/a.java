package analytics.events;

import java.util.HashSet;

/** Stand-in for Firebase's set of event names its crash listener skips (not served by a registry): empty. */
public final class a {
    public static final HashSet<String> a = new HashSet<>();
}
