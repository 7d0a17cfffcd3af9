package app;

import com.github.mikephil.charting.charts.BarLineChartBase;

import java.lang.ref.WeakReference;

class ChartReference{
    public WeakReference<BarLineChartBase> chart;
    public boolean flagOne;
    public boolean flagTwo;

    public ChartReference(WeakReference<BarLineChartBase> weakRef, boolean flagOne,
                    boolean flagTwo){
        this.chart = weakRef;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }


}
