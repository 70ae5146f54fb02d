package com.farimarwat.supergaugeview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SuperGaugeView (not served by a registry): a plain view that keeps its progress and
 * text, and tells its listeners the gauge is ready ({@link a#c()}) once {@link #prepareGauge} is called.
 */
public class SuperGaugeView extends View {
    /** The gauge's listener; c() is called when the gauge is ready to show a test. */
    public interface a {
        void a();

        void b();

        void c();
    }

    private final List<a> listeners = new ArrayList<>();
    private float progress;
    private String gaugeText;

    public SuperGaugeView(Context context) {
        super(context);
    }

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addGaugeListener(a listener) {
        listeners.add(listener);
    }

    /** Readies the gauge, then calls c() on each listener from the main thread. */
    public void prepareGauge(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (a listener : new ArrayList<>(listeners)) listener.c();
        });
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public String getGaugeText() { return gaugeText; }

    public void setGaugeText(String text) { gaugeText = text; }

    public void setProgressBackground(int value) {
    }

    public void setGaugeBottomIcon(Drawable icon) {
    }

    public void setGaugeBottomIconColor(int colorRes) {
    }

    public void setImageViewNeedle(int drawableRes) {
    }
}
