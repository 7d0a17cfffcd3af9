/*
 * Redeclares accept with no throws clause, so implementations cannot throw checked exceptions.
 */
package o;

/**
 * An EventConsumer of any item that throws no checked exception.
 */
public interface ItemConsumer extends EventConsumer<Object> {
    @Override
    void accept(Object item);
}
