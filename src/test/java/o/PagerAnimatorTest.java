/*
 * Drives a Lottie-backed pager animator under Robolectric. Starting it must fill the pager with
 * pages, show the image and report page selections through a callback. Its progress maths must map
 * page indices to animation fractions. A helper wires up an activity, a root layout holding the
 * pager, and the animator with fixed animation data.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerAnimatorTest {

    /**
     * Collects every page index the animator reports through its callback, in order.
     */
    private final List<Integer> pages = new ArrayList<>();

    private PagerAnimator animator(ViewPager pager, ImageView image) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.addView(pager);
        activity.setContentView(root);
        // pages::add is the selection callback, so each reported page lands in pages.
        return new PagerAnimator(new LottieAnimationView(activity), pager, image, pages::add,
                new PagerAnimator.PagerAnimationData(20f, 30f, 3, 5000L, 750L, false));
    }

    @Test
    public void startsOnFirstPageAndReportsEachSelectedPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        ImageView image = new ImageView(activity);
        image.setAlpha(0f);
        PagerAnimator animator = animator(pager, image);

        assertEquals(3, pager.getAdapter().getCount());
        animator.start();
        // The alpha was set to 0 beforehand, so reaching 1 shows that start() revealed the image.
        assertEquals(1f, image.getAlpha(), 0f);
        pager.setCurrentItem(2, false);
        // Page 0 is reported by start() itself and page 2 by the jump; the jump is not
        // smooth-scrolled, so only page 2 is reported for it.
        assertEquals(List.of(0, 2), pages);

        // Each page gets its own inflated page view.
        FrameLayout container = new FrameLayout(activity);
        Object page = pager.getAdapter().instantiateItem(container, 1);
        // instantiateItem adds the inflated page to the container, and the returned key must match
        // that child view.
        assertTrue(pager.getAdapter().isViewFromObject(container.getChildAt(0), page));
        animator.release();
    }

    @Test
    public void pageProgressSplitsTheAnimationIntoMoveAndAnimSpans() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagerAnimator animator = animator(new ViewPager(activity), null);

        // 3 pages of 20 move and 30 anim frames: 100 frames in all.
        assertEquals(0.2f, animator.getMoveFraction(), 1e-6f);
        assertEquals(0.3f, animator.getAnimFraction(), 1e-6f);
        assertEquals(0f, animator.pageFraction(0), 1e-6f);
        // Each value is the page index times the sum of the move and anim fractions: page 1 gives
        // 0.2 + 0.3 = 0.5, and page 2 gives 1.0.
        assertEquals(0.5f, animator.pageFraction(1), 1e-6f);
        assertEquals(1f, animator.pageFraction(2), 1e-6f);
    }
}
