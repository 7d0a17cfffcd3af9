/*
 * Declares no members of its own, extending BaseCallback as a distinct type.
 */
package o;

public interface ContextAvailableCallback extends BaseCallback {
}
