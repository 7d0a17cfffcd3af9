/*
 * Turns a value of one type into a value of another.
 */
package o;

public interface Converter<R, T> {
    T convert(R param);
}
