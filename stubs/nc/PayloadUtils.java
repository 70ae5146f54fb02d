package nc;

import org.json.JSONObject;

/** Stand-in for IAB Open Measurement's JSON helpers (not served by a registry): no payload counts as a repeat. */
public final class PayloadUtils {
    public static boolean isSamePayload(JSONObject payload, JSONObject last) {
        return false;
    }
}
