package json;

import org.json.JSONObject;

/** Stand-in for IAB Open Measurement's view-bounds JSON helper (not served by a registry): an empty object. */
public final class BoundsJson {
    public static JSONObject create(int x, int y, int width, int height) {
        return new JSONObject();
    }
}
