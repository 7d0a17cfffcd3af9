/*
 * Subtype of StoppableBase that adds no members of its own.
 */
package o;

public interface Stoppable extends StoppableBase {
}
