/*
 * Contract for objects that report a name as a String.
 */
package o;

public interface Named {

    String getName();
}
