/*
 * Declares read-only accessors that a radar chart data series offers over RadarEntry values,
 * including angle and highlight state.
 */
package o;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSeries extends LineRadarSeries<RadarEntry>
{
    int getCount();
    
    int getEntryIndex();
    
    float getAngle();
    
    float getOffset();
    
    boolean isHighlighted();
    
    float getValue();
    
    int getDataSetIndex();
}
