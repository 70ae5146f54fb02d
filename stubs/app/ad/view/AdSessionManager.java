package app.ad.view;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for an ad SDK's session manager (not served by a registry): sessions by id, none here. */
public final class AdSessionManager {
    public final Map<String, Object> sessions = new HashMap<>();
}
