/*
 * Contract for receiving a performance description label as text.
 */
package o;

public interface PerformanceLabelSetter
{
    void setPerformanceDescriptionLabel(String label);
}
