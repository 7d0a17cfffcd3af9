/*
 * Narrows getMetadataList to Object values, so one implementation can take values of any type.
 */
package o;

/**
 * Receives one value of a stream (StyleAcceptor, ConstraintAcceptor).
 */
public interface Acceptor extends getMetadataList<Object> {
    @Override
    void accept(Object value);
}
