/*
 * Checks the generated binding for the link flow screen under Robolectric. Inflating attaches its
 * root to the given parent and exposes the root layout and the included toolbar. Binding a
 * hierarchy that lacks the toolbar fails with a NullPointerException whose message names the
 * toolbar's resource.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LinkFlowActivityBindingTest {

    @Test
    public void inflatesTheFlowScreenWithItsToolbar() {
        // AppCompat's Toolbar reads attributes from an AppCompat theme, so the plain application
        // context is wrapped in one before inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        FrameLayout parent = new FrameLayout(context);
        // With attachToParent set to true, the inflated root becomes the parent's child, which the
        // next assertion checks by identity.
        LinkFlowActivityBinding binding = LinkFlowActivityBinding.inflate(LayoutInflater.from(context), parent, true);

        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertTrue(binding.getRootLayout() instanceof RelativeLayout);
        assertTrue(binding.scrolled.getRoot() instanceof Toolbar);
    }

    @Test
    public void bindNamesTheMissingToolbar() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout root = new RelativeLayout(context);
        FragmentContainerView container = new FragmentContainerView(context);
        // Only the fragment container is present, so the toolbar is the view that bind cannot
        // find.
        container.setId(R.IdResources.fragment_container);
        root.addView(container);
        try {
            LinkFlowActivityBinding.bind(root);
            fail("bound without a toolbar");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: "
                    + context.getResources().getResourceName(R.IdResources.toolbarLayout), e.getMessage());
        }
    }
}
