/*
 * Supplies a single int through getValue; each implementation decides where it comes from.
 */
package o;

public interface IntValueProvider {
    int getValue();
}
