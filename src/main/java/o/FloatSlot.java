package o;

/**
 * A slot that holds float values.
 */
public interface FloatSlot {
}
