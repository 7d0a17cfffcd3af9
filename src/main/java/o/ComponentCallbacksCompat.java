/*
 * Marker interface joining ContentStore and ContextAttachable, with no members of its own.
 */
package o;

@Deprecated
public interface ComponentCallbacksCompat extends ContentStore, ContextAttachable {
}
