package droidninja.filepicker.models;

/**
 * Stand-in for the file picker library's document model (the library is not served): a picked
 * document, a picked file with its display name.
 */
public class Document extends BaseFile {
    private final String name;

    public Document(String name, String path) {
        super(path);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
