/*
 * Builds the updatePostMeasure adapter over one sub-section and one null entry, creates a row
 * holder inside a FrameLayout, and binds both positions into that same holder. Reusing one holder
 * is what shows that binding the null entry writes nothing over the heading from position 0.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.alralin.commons.wallets.Icon;
import com.alralin.commons.wallets.SubSection;
import com.app.dream11Pro.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The wallet benefits list: one row per sub-section, with its heading; an empty entry leaves the
 * row as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class updatePostMeasureTest {

    @Test
    public void showsOneRowPerSubSection() {
        updatePostMeasure adapter = new updatePostMeasure(Arrays.asList(
                new SubSection("Cashback on every payment", new Icon(null)),
                null));
        // The null entry counts as an item as well: 2, not 1.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        updatePostMeasure.BenefitsViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        TextView heading = holder.getView().findViewById(R.id.heading_text);
        assertEquals("Cashback on every payment", heading.getText().toString());

        adapter.onBindViewHolder(holder, 1);
        assertEquals("Cashback on every payment", heading.getText().toString());
    }
}
