// Stand-in for MPAndroidChart's YAxis (not served): only the side an axis sits on, which the app's
// chart code names.
package com.github.mikephil.charting.components;

public class YAxis {
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
