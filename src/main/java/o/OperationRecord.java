/*
 * An immutable holder of one operation's name; nothing checks that the name is not null.
 */
package o;

/**
 * One operation that a source started and that its owner is told about once it completes.
 */
public final class OperationRecord {
    public final String name;

    public OperationRecord(final String name) {
        this.name = name;
    }
}
