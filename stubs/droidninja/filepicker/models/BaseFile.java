package droidninja.filepicker.models;

/**
 * Stand-in for the file picker library's picked-file model (the library is not served): a picked
 * file by its path. Instrument() answers the path, as the library's copy in this app names it.
 */
public class BaseFile {
    private final String path;

    public BaseFile(String path) {
        this.path = path;
    }

    public String Instrument() {
        return path;
    }
}
