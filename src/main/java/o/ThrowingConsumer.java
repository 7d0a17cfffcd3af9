/*
 * Unlike java.util.function.Consumer, accept may throw checked exceptions to its caller.
 */
package o;

/** Takes a value and may throw any checked exception. */
public interface ThrowingConsumer {
    void accept(Object value) throws Exception;
}
