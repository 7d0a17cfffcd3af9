/*
 * Redeclares the inherited $values method without adding new members.
 */
package o;

public interface LifecycleListener extends ActivityResultRegistry$LifecycleContainer {
	@Override
	void $values();
}
