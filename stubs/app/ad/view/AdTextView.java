package app.ad.view;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for an ad SDK's text view (not served by a registry): no message targets it. */
public final class AdTextView extends TextView {
    public int fontFamily;

    public AdTextView(Context context) {
        super(context);
    }

    public boolean matches(AdMessage message) {
        return false;
    }
}
