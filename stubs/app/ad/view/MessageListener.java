package app.ad.view;

/** Stand-in for an ad SDK's message listener contract (not served by a registry). */
public interface MessageListener {
    void apply(AdMessage message);
}
