/*
 * Tests UpiAppAdapter, a RecyclerView adapter over a header entry followed by app entries. bindRow
 * builds the adapter with a click handler that records each clicked app, creates and binds the
 * holder for position 1, and returns its view. A healthy app row shows the app name and passes
 * clicks through. A down app shows the disabled overlay and its health message and takes no click.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alralin.commons.HealthStatus;
import com.alralin.commons.upi.UpiApp;
import com.alralin.commons.upi.UpiAppHealth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.AppInfoClickHandler;
import o.VoidResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpiAppAdapterTest {
    private final List<UpiApp> clicked = new ArrayList<>();
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    private View bindRow(UpiApp app) {
        // The handler's lambda records the app it receives and returns VoidResult.INSTANCE as the
        // result it requires.
        UpiAppAdapter adapter = new UpiAppAdapter(new AppInfoClickHandler(a -> {
            clicked.add(a);
            return VoidResult.INSTANCE;
        }), Arrays.asList(UpiListEntry.Header.INSTANCE, new UpiListEntry.App(app)));
        // The header at position 0 has view type 0, and the app row is created with the type
        // reported for position 1.
        assertEquals(0, adapter.getItemViewType(0));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(holder, 1);
        return holder.itemView;
    }

    @Test
    public void appRowShowsTheAppAndItsClickReachesTheListener() {
        // With null health, the app is shown as available.
        UpiApp app = new UpiApp("a.Main", "a.pay", "A Pay", null);
        View row = bindRow(app);
        assertEquals("A Pay", ((TextView) row.findViewById(R.id.app_text_view)).getText().toString());
        assertTrue(row.performClick());
        assertEquals(Arrays.asList(app), clicked);
    }

    @Test
    public void downAppIsShownUnavailableAndTakesNoClick() {
        // A DOWN status, with its own rank and the message "Down now", is what marks the app as
        // unavailable.
        UpiAppHealth health = new UpiAppHealth(HealthStatus.DOWN, true, HealthStatus.DOWN.getRank(), "Down now", "", "", "");
        View row = bindRow(new UpiApp("a.Main", "a.pay", "A Pay", health));
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewDisablePayment).getVisibility());
        assertEquals("Down now", ((TextView) row.findViewById(R.id.healthMessage)).getText().toString());
        // performClick returns false when no click listener is attached, so the handler is never
        // reached.
        assertFalse(row.performClick());
        assertTrue(clicked.isEmpty());
    }
}
