package droidninja.filepicker.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the file picker library's media folder model (the library is not served): one
 * folder of photos or videos, by its bucket id and name, with the paths of its files.
 */
public class PhotoDirectory {
    private final String bucketId;
    private final String name;
    private final List<String> paths = new ArrayList<>();

    public PhotoDirectory(String bucketId, String name) {
        this.bucketId = bucketId;
        this.name = name;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    public List<String> getPaths() {
        return paths;
    }
}
