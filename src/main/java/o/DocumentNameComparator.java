/*
 * Orders Document objects alphabetically by name, ignoring case.
 */
package o;

import droidninja.filepicker.models.Document;

import java.util.Comparator;

public class DocumentNameComparator implements Comparator<Document> {
    @Override
    public int compare(Document document1, Document document2) {
        return compareByName(document1, document2);
    }

    public int compareByName(Document document1, Document document2) {
        // Both names are lowercased with the default locale before comparing; a null name throws
        // NullPointerException.
        return document1.getName().toLowerCase().compareTo(document2.getName().toLowerCase());
    }
}
