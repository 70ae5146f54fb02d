package app.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for an ad SDK's ad container view (not served by a registry): the fields AdTouchView reads. */
public final class AdContainer extends FrameLayout {
    public int containerId;
    public int moduleId;
    public String adSessionId;
    public boolean suppressClickTracking;

    public AdContainer(Context context) {
        super(context);
    }
}
