/*
 * Exposes a lower bound and an upper bound as long values.
 */
package o;

public interface ValueRange
{
    long getMinValue();
    
    long getMaxValue();
}
