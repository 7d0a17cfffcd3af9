/*
 * Generic single-method callback that receives one value of type T.
 */
package shared;

public interface ValueConsumer<T>
{
    void accept(final T value);
}
