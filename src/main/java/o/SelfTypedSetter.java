/*
 * Setter interface whose methods return the implementing type C, which allows chained calls.
 */
package o;

public interface SelfTypedSetter<C extends SelfTypedSetter<C>> {
    C setBytes(byte[] data);

    C setString(String data);
}
