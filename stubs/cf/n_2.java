package cf;

import com.google.gson.JsonElement;

/** Stand-in for the Vungle SDK's JSON helpers (not served by a registry), as EventAdMarkup calls them. */
public final class n_2 {
    /** Whether the element has a non-null member under key: never here. */
    public static boolean c(JsonElement element, String key) {
        return false;
    }

    /** The member under key as a string: always fallback here. */
    public static String b(JsonElement element, String key, String fallback) {
        return fallback;
    }
}
