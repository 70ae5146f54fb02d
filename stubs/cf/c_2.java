package cf;

import com.google.gson.JsonObject;

/** Stand-in for the Vungle SDK's advertisement (not served by a registry): the members PlacementAdMarkup uses. */
public final class c_2 {
    public String P;
    public boolean N;

    public c_2(JsonObject json) {
    }

    public String getId() {
        return null;
    }
}
