/*
 * Message listener that refreshes its TrackedView only when TrackedView.matches accepts the
 * message; all other messages are ignored.
 */
package app.ad.view;

public final class ConditionalRunner implements MessageListener {
    public final TrackedView owner;

    public ConditionalRunner(TrackedView owner) {
        this.owner = owner;
    }

    @Override
    public final void apply(AdMessage message) {
        if (TrackedView.matches(this.owner, message)) {
            this.owner.refresh();
        }
    }
}
