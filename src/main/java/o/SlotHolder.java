package o;

/**
 * Holds the slots of one entry; Slots is one.
 */
public interface SlotHolder {
}
