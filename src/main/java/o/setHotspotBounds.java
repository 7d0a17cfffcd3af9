/*
 * Listener contract for file-URI lifecycle events, from opening and reading through copying,
 * moving and deleting to closing, skipping or failure. Each method receives the affected
 * getFileForUri value.
 */
package o;

public interface setHotspotBounds {
    void onUriChanged(getFileForUri uri);

    void onUriClosed(getFileForUri uri);

    void onUriCopied(getFileForUri uri);

    void onUriDeleted(getFileForUri uri);

    void onUriFailed(getFileForUri uri);

    void onUriMoved(getFileForUri uri);

    void onUriOpened(getFileForUri uri);

    void onUriRead(getFileForUri uri);

    void onUriSkipped(getFileForUri uri);

    void onUriWritten(getFileForUri uri);
}
