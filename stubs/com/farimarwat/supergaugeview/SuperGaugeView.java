package com.farimarwat.supergaugeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SuperGaugeView (not served by a registry): a plain ring with the gauge text and the
 * progress as a number inside, in the colour last given to {@link #setGaugeBottomIconColor}; it tells
 * its listeners the gauge is ready ({@link GaugeListener#onGaugePrepared}) once {@link #prepareGauge} is called.
 */
public class SuperGaugeView extends View {
    /** The gauge's listener; onGaugePrepared is called when the gauge is ready to show a test. */
    public interface GaugeListener {
        void onProgress(float progress);

        void onStartPreparing();

        void onGaugePrepared(boolean prepared);
    }

    private final List<GaugeListener> listeners = new ArrayList<>();
    private float progress;
    private String gaugeText;
    private int color = Color.DKGRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuperGaugeView(Context context) {
        super(context);
    }

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addGaugeListener(GaugeListener listener) {
        listeners.add(listener);
    }

    /** Readies the gauge, then calls onGaugePrepared(true) on each listener from the main thread. */
    public void prepareGauge(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (GaugeListener listener : new ArrayList<>(listeners)) listener.onGaugePrepared(true);
        });
    }

    public float getProgress() { return progress; }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public String getGaugeText() { return gaugeText; }

    public void setGaugeText(String text) {
        gaugeText = text;
        invalidate();
    }

    public void setProgressBackground(int value) {
    }

    public void setGaugeBottomIcon(Drawable icon) {
    }

    public void setGaugeBottomIconColor(int colorRes) {
        color = getContext().getColor(colorRes);
        invalidate();
    }

    public void setImageViewNeedle(int drawableRes) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 20f);
        canvas.drawCircle(cx, cy, size / 2f - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 6f);
        canvas.drawText(String.format(java.util.Locale.US, "%.1f", progress), cx, cy + size / 12f, paint);
        if (gaugeText != null) {
            paint.setTextSize(size / 10f);
            canvas.drawText(gaugeText, cx, cy - size / 8f, paint);
        }
    }
}
