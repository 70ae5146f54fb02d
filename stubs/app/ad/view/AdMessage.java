package app.ad.view;

/** Stand-in for an ad SDK's bridge message (not served by a registry): send goes nowhere. */
public final class AdMessage {
    public final JsonData data;

    public AdMessage(int moduleId, JsonData data, String type) {
        this.data = data;
    }

    public void send() {
    }
}
