package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart (not served by a registry). */
public class XAxis extends AxisBase {
}
