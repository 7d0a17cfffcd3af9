/*
 * Combines PrimaryHandler and SecondaryHandler over the same F, adding nothing.
 */
package o;

public interface DualHandler<F> extends PrimaryHandler<F>, SecondaryHandler<F>
{
}
