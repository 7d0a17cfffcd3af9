package droidninja.filepicker.models;

/**
 * Stand-in for the file picker library's document type (the library is not served): a title and
 * the file extensions that belong to it.
 */
public class FileType {
    private final String title;
    private final String[] extensions;

    public FileType(String title, String... extensions) {
        this.title = title;
        this.extensions = extensions;
    }

    public String getTitle() {
        return title;
    }

    /** True when the path ends in one of this type's extensions, in any case. */
    public boolean matches(String path) {
        String lower = path.toLowerCase();
        for (String extension : extensions) {
            if (lower.endsWith("." + extension.toLowerCase())) {
                return true;
            }
        }
        return false;
    }
}
