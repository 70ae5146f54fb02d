package app.ad.view;

/** Stand-in for an ad SDK's message data (not served by a registry): holds nothing. */
public final class JsonData {
    public int getInt(String key) {
        return 0;
    }

    public String getString(String key) {
        return "";
    }
}
