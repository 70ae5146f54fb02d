package app.ad.view;

/** Stand-in for an ad SDK's web view (not served by a registry): the message channel it listens on. */
public final class AdWebView {
    public String channelId;
}
