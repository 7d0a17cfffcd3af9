/*
 * Inflates the full-screen image layout through data binding and binds a presenter built from
 * preview data that has a title, a subtitle, an empty caption and no image. It then reads the
 * nested toolbar's own binding to check the title and subtitle, and checks that the caption view
 * is hidden.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.chat.models.FullScreenImagePreviewData;
import com.app.dream11Pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The full-screen image preview shows the presenter's title in its toolbar and hides an empty caption. */
@RunWith(RobolectricTestRunner.class)
public class FixedSizeWindowBindingTest {
    @Test
    public void presenterFillsTheToolbarAndCaption() {
        // Wrapping the application context in Theme_AppCompat gives the inflated AppCompat views
        // the theme they need.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        FixedSizeWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_full_screen_image, null, false);

        // The third preview field is the empty caption, which leads to the GONE check below.
        binding.setVariable(62, new ImagePreviewPresenter(new FullScreenImagePreviewData("Ravi", "Today", "", null)));
        binding.executePendingBindings();
        // The toolbar content is a nested layout with its own binding, which is fetched from the
        // first child of the toolbar container.
        ToolbarFullScreenImageBinding toolbar = DataBindingUtil.getBinding(binding.toolbar.getChildAt(0));

        assertEquals("Ravi", toolbar.titleView.getText().toString());
        assertEquals("Today", toolbar.subTitleView.getText().toString());
        assertEquals(View.GONE, binding.captionView.getVisibility());
    }
}
