/*
 * Drives the selection state of SelectableFileAdapter through a minimal subclass. Selection starts
 * from previously chosen paths, keeping only those that match a file in the list. It then changes
 * through toggle, selectAll and clearSelection, and selected files are reported back as path
 * strings.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import droidninja.filepicker.models.BaseFile;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectableFileAdapterTest {

    /**
     * The subclass only makes the abstract adapter constructible. No test creates views, so
     * onCreateViewHolder throws, and the item count comes from the adapter's own file list.
     */
    private static final class Adapter extends SelectableFileAdapter<RecyclerView.ViewHolder, BaseFile> {
        Adapter(List<BaseFile> files, List<String> previous) {
            super(files, previous);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return getFiles().size();
        }
    }

    private final BaseFile a = new BaseFile("/sdcard/a.pdf");
    private final BaseFile b = new BaseFile("/sdcard/b.pdf");
    private final BaseFile c = new BaseFile("/sdcard/c.pdf");

    @Test
    public void startsFromThePreviouslySelectedPathsAndToggles() {
        // "/sdcard/x.pdf" matches none of the files, so only c starts selected and the count is 1,
        // not 2.
        Adapter adapter = new Adapter(Arrays.asList(a, b, c), Arrays.asList("/sdcard/c.pdf", "/sdcard/x.pdf"));
        assertEquals(1, adapter.getSelectedCount());
        assertTrue(adapter.isSelected(c));

        // Toggling a selects it and toggling c deselects it, leaving only a's path.
        adapter.toggle(a);
        adapter.toggle(c);
        assertEquals(Arrays.asList("/sdcard/a.pdf"), adapter.getSelectedPaths());
        assertFalse(adapter.isSelected(c));
    }

    @Test
    public void selectAllAndClearSelection() {
        // A null list of previous paths is accepted and starts with nothing selected.
        Adapter adapter = new Adapter(Arrays.asList(a, b), null);
        assertEquals(0, adapter.getSelectedCount());
        adapter.toggle(a);
        adapter.selectAll();
        // selectAll with a already selected still lists each path once, in the files' order.
        assertEquals(Arrays.asList("/sdcard/a.pdf", "/sdcard/b.pdf"), adapter.getSelectedPaths());
        adapter.clearSelection();
        assertEquals(0, adapter.getSelectedCount());
    }
}
