/*
 * Holds one file's descriptive values and a callback in public final fields, all set once by the
 * constructor and read directly.
 */
package o;

class FileInfo {
    public final String uri;
    public final String path;
    public final String name;
    public final String extension;
    public final String checksum;
    public final String mimeType;
    public final FileInfoCallback callback;

    public final int size;
    public final String title;

    /**
     * The argument order differs from the field order, and most arguments are Strings, so swapping
     * two of them still compiles but stores values in the wrong fields.
     */
    public FileInfo(
            final String name,
            final String path,
            final String mimeType,
            final String checksum,
            final FileInfoCallback callback,
            final String extension,
            final String title,
            final String uri,
            final int size
    ) {
        this.name = name;
        this.path = path;
        this.mimeType = mimeType;
        this.checksum = checksum;
        this.callback = callback;
        this.extension = extension;
        this.title = title;
        this.uri = uri;
        this.size = size;
    }

}
