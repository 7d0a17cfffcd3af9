package o;

/**
 * Told about a FileInfo that it is attached to.
 */
public interface FileInfoCallback {
}
