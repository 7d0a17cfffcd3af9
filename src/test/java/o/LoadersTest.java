/*
 * Feeds hand-built MediaStore cursors to the photo-folder and document loaders. The first groups
 * media rows into folders by bucket; the second sorts file rows into the requested file types by
 * extension. The checks cover folder order and paths, extension matching regardless of case, and
 * sorting with the caller's comparator.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.provider.MediaStore;

import droidninja.filepicker.models.Document;
import droidninja.filepicker.models.FileType;
import droidninja.filepicker.models.PhotoDirectory;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadersTest {

    @Test
    public void mediaIsGroupedByFolderAndDocumentsByTheirType() {
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA,
                MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME});
        // Rows with bucket id 1 belong together, so the Camera folder gets a.jpg and c.jpg
        // although b.png sits between them.
        media.addRow(new Object[]{"/dcim/a.jpg", "1", "Camera"});
        media.addRow(new Object[]{"/shots/b.png", "2", "Screenshots"});
        media.addRow(new Object[]{"/dcim/c.jpg", "1", "Camera"});
        List<PhotoDirectory> folders = PhotoDirectoryLoaderCallbacks.directories(media);
        assertEquals(2, folders.size());
        assertEquals("Camera", folders.get(0).getName());
        assertEquals(Arrays.asList("/dcim/a.jpg", "/dcim/c.jpg"), folders.get(0).getPaths());

        FileType pdf = new FileType("PDF", "pdf");
        FileType word = new FileType("WORD", "doc", "docx");
        MatrixCursor files = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        // Report.PDF comes first in the cursor but sorts after Bill.pdf, since 'B' precedes 'R' in
        // the path comparison; its upper-case extension still counts as pdf.
        files.addRow(new Object[]{"/docs/Report.PDF"});
        files.addRow(new Object[]{"/docs/notes.txt"});
        files.addRow(new Object[]{"/docs/cv.docx"});
        files.addRow(new Object[]{"/docs/Bill.pdf"});
        // The caller's order, here by path, is kept within each type.
        Map<FileType, List<Document>> found = new DocumentScannerTask(RuntimeEnvironment.getApplication(),
                Arrays.asList(pdf, word), Comparator.comparing(Document::Instrument), null).byType(files);
        assertEquals("/docs/Bill.pdf", found.get(pdf).get(0).Instrument());
        assertEquals("/docs/Report.PDF", found.get(pdf).get(1).Instrument());
        assertEquals(1, found.get(word).size());
    }
}
