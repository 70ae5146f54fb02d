package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by a registry): an axis: its line, grid lines and labels. */
public abstract class AxisBase extends ComponentBase {
    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }
}
