/*
 * Single-method callback that receives one result of type T.
 */
package o;

public interface ResultHandler<T> {
    void handle(T t);
}
