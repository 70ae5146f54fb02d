package registry;

import java.util.ArrayList;
import java.util.Collection;

import adsession.TrackedSession;

/** Stand-in for IAB Open Measurement's ad session registry (not served by a registry): none registered. */
public final class SessionRegistry {
    public static SessionRegistry instance;
    public final Collection<TrackedSession> sessions = new ArrayList<>();
}
