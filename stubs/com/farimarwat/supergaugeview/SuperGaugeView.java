package com.farimarwat.supergaugeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for SuperGaugeView (not served by a registry): a plain view. */
public class SuperGaugeView extends View {
    public SuperGaugeView(Context context) {
        super(context);
    }

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
