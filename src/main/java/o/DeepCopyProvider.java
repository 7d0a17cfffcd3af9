/*
 * Marker interface: a javax.inject Provider that adds no members.
 */
package o;

import javax.inject.Provider;

public interface DeepCopyProvider<T> extends Provider<T> {
}
