/*
 * Receives the scanned documents as a map from each requested FileType to its list of documents,
 * and a list may be empty.
 */
package o;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.FileType;

import java.util.List;
import java.util.Map;

/**
 * Hears the documents found on the device, by their type.
 */
public interface DocumentResultCallback {
    void onResultCallback(Map<FileType, List<Document>> files);
}
