/*
 * Supplies one Double value; the boxed return type allows null.
 */
package o;

public interface DoubleValueSource
{
    Double getValue();
}
