package com.github.mikephil.charting.animation;

/** Stand-in for MPAndroidChart (not served by a registry): chart animation curves. */
public class Easing {
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input ->
            input < 0.5f ? 2f * input * input : 1f - 2f * (1f - input) * (1f - input);
}
