/*
 * Drives a PaginationRecyclerView under Robolectric with a stub adapter and a PaginationVM footer,
 * laying the view out by hand after each change so rows bind and the listener can fire. The test
 * walks through the states in order: paging off, paging on, a repeat layout at the same size, more
 * rows inserted, then paging off with loading cleared.
 */
package com.app.dream11.core.ui;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11Pro.R;
import com.garmeza.androidhelpers.adapters.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A paged list asks for its next page when its last row is shown, once per list size and only
 * while paging is on, and its footer's progress bar follows the loading state.
 */
@RunWith(RobolectricTestRunner.class)
public class PaginationRecyclerViewTest {

    /**
     * Stub adapter whose row count the test changes in place before sending the matching insert
     * notification.
     */
    static final class Rows extends BaseAdapter {
        int count;

        Rows(int count) {
            this.count = count;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemLayoutType(int position) {
            return R.layout.popup_menu_bottom_sheet;
        }
    }

    /**
     * Forces a measure and layout pass at a fixed 400 by 4000 pixel size, since the view is never
     * attached to a window.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 4000);
    }

    @Test
    public void asksForTheNextPageOncePerListSizeWhileEnabled() {
        PaginationRecyclerView list = new PaginationRecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        // A one-element array lets the lambda count requests, because a captured local must be
        // effectively final.
        int[] requests = {0};
        list.setPaginationRecyclerViewListener(() -> requests[0]++);
        Rows rows = new Rows(3);
        PaginationVM footer = new PaginationVM();
        footer.setLoading(true);
        list.setPaginatedAdapter(rows, footer);

        layOut(list);
        assertEquals(0, requests[0]);
        // Three rows plus the footer row give four items in the wrapping adapter.
        assertEquals(4, list.getAdapter().getItemCount());
        ProgressBar progress = list.getChildAt(3).findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, progress.getVisibility());

        list.setPaginationEnabled(true);
        list.getAdapter().notifyDataSetChanged();
        layOut(list);
        assertEquals(1, requests[0]);
        // A second pass at the same list size does not ask again.
        list.getAdapter().notifyDataSetChanged();
        layOut(list);
        assertEquals(1, requests[0]);

        // Growing the list to five rows gives a new size, so the next layout asks once more.
        rows.count = 5;
        rows.notifyItemRangeInserted(3, 2);
        layOut(list);
        assertEquals(2, requests[0]);

        footer.setLoading(false);
        list.setPaginationEnabled(false);
        rows.count = 6;
        rows.notifyItemRangeInserted(5, 1);
        layOut(list);
        // Idling the main looper lets any posted updates run before the footer is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requests[0]);
        ProgressBar last = ((ViewGroup) list.getChildAt(list.getChildCount() - 1)).findViewById(R.id.progress_bar);
        assertEquals(View.GONE, last.getVisibility());
    }
}
