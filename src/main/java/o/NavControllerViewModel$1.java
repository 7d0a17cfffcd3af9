/*
 * The only contract is $values, which returns the block length as an int.
 */
package o;

/**
 * A digest that also reports its internal block length in bytes (BlockDigest).
 */
public interface NavControllerViewModel$1 {
    int $values();
}
