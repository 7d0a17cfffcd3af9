/*
 * Declares an interface in package o with no members of its own.
 */
package o;

public interface ArraySet {
}
