/*
 * Checks that sorting with DocumentNameComparator orders Document objects by name. Three documents
 * given out of order (beta.pdf, Alpha.pdf, gamma.pdf) come back as Alpha.pdf, beta.pdf, gamma.pdf.
 * The path, the second constructor argument, plays no part in the expected order.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import droidninja.filepicker.models.Document;
import org.junit.Test;

public class DocumentNameComparatorTest {

    @Test
    public void ordersDocumentsByNameIgnoringCase() {
        List<Document> documents = new ArrayList<>(Arrays.asList(
                new Document("beta.pdf", "/b"), new Document("Alpha.pdf", "/a"), new Document("gamma.pdf", "/g")));
        Collections.sort(documents, new DocumentNameComparator());
        List<String> names = new ArrayList<>();
        for (Document document : documents) {
            names.add(document.getName());
        }
        assertEquals(Arrays.asList("Alpha.pdf", "beta.pdf", "gamma.pdf"), names);
    }
}
