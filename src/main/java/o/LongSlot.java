package o;

/**
 * A slot that holds long values.
 */
public interface LongSlot {
}
