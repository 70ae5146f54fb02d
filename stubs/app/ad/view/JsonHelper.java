package app.ad.view;

/** Stand-in for an ad SDK's message data helpers (not served by a registry): nothing is stored. */
public final class JsonHelper {
    public static void putInt(int value, JsonData data, String key) {
    }

    public static void putString(JsonData data, String key, String value) {
    }

    public static JsonData parse(String json, String fallback) {
        return new JsonData();
    }
}
