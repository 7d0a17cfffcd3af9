/*
 * Maps a value to another value of the same type T.
 */
package o;

public interface ValueTransform<T>
{
    T transform(T value);
}
