package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart (not served by a registry): a line of a line chart. */
public interface ILineDataSet {
}
