/*
 * Marker type extending BaseListener that declares no methods of its own.
 */
package app;

public interface CommitContentListenerApi30 extends BaseListener {
}
