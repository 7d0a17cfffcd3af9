/*
 * Checks that the pagination footer binding shows its progress bar only while the bound view model
 * is loading. The root and the bar carry the layout and binding tags that the generated binding
 * looks up. Each executePendingBindings call applies the latest loading flag to the bar.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.chat.ui.PaginationVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaginationFooterBindingImplTest {
    @Test
    public void progressBarShowsOnlyWhileTheNextPageLoads() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout root = new RelativeLayout(context);
        root.setTag("layout/pagination_footer_0");
        ProgressBar progressBar = new ProgressBar(context);
        // The binding finds the bar through this tag, not through an id.
        progressBar.setTag("binding_1");
        root.addView(progressBar);
        PaginationFooterBindingImpl binding = new PaginationFooterBindingImpl(null, root);
        PaginationVM paginationVM = new PaginationVM();

        binding.setViewModel(paginationVM);
        binding.executePendingBindings();
        assertEquals(View.GONE, progressBar.getVisibility());

        // The change made after setViewModel still reaches the bar, so the binding observes the
        // view model rather than reading it once.
        paginationVM.setLoading(true);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, progressBar.getVisibility());

        paginationVM.setLoading(false);
        binding.executePendingBindings();
        assertEquals(View.GONE, progressBar.getVisibility());
    }
}
