/*
 * Exercises small listener classes that bridge Android callbacks to story objects: click
 * listeners, slide animator listeners, a view creator and a dialog dismiss listener. Each test
 * sets callbacks that record what they receive, then fires the Android callback directly.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.fentavio.storyly.StorylyView;
import com.fentavio.storyly.storylylist.StorylyListRecyclerView;
import com.fentavio.storyly.storylylist.h;
import com.fentavio.storyly.storylypresenter.storylylayer.m;
import com.fentavio.storyly.storylypresenter.storylylayer.p1;
import com.fentavio.storyly.storylypresenter.storylylayer.u1;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryListenersTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void clicksOnLayerAndItemViewsReachTheirLayerAndList() {
        List<Object> clicks = new ArrayList<>();
        p1 layer = new p1();
        layer.onClick = () -> clicks.add("p1");
        m other = new m();
        other.onClick = () -> clicks.add("m");
        StorylyListRecyclerView list = new StorylyListRecyclerView(context);
        list.onItemClick = (item, position) -> clicks.add(item);
        h item = new h();

        View view = new View(context);
        // The same view gets a new listener before each click, so each click reaches exactly one
        // target and the list records them in order.
        view.setOnClickListener(new StoryLayerClickListener(layer));
        view.performClick();
        view.setOnClickListener(new StorylyLayerClickListener(other));
        view.performClick();
        // The item click hands the item to the list's onItemClick callback, which records the item
        // object itself.
        view.setOnClickListener(new StorylyItemClickListener(item, new StorylyListRecyclerView.values(view), list));
        view.performClick();

        assertEquals(List.of("p1", "m", item), clicks);
    }

    @Test
    public void aSlideDisablesTheButtonsThenHidesAndMovesThePanel() {
        View first = new View(context);
        View second = new View(context);
        View panel = new View(context);
        u1 layer = new u1(first, second, panel);
        int[] ended = {0};
        layer.onSlideEnd = () -> ended[0]++;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

        // Starting the slide clears aj$a and disables the first two views.
        new SlideStartListener(layer).onAnimationStart(animator);
        assertFalse(layer.aj$a || first.isEnabled() || second.isEnabled());

        SlideEndListener end = new SlideEndListener(layer, 40f);
        // The end listener runs twice, and each run re-enables the views, hides the panel and
        // calls onSlideEnd. As a result ended counts 2, and with 40f passed in the panel ends at a
        // translationY of 80.
        end.onAnimationEnd(animator);
        end.onAnimationEnd(animator);
        assertTrue(layer.aj$a && first.isEnabled() && second.isEnabled());
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(80f, panel.getTranslationY(), 0f);
        assertEquals(2, ended[0]);
    }

    @Test
    public void theGroupViewCreatorMakesANewStyledViewEachTime() {
        GroupViewConfig config = new GroupViewConfig();
        StoryGroupViewCreator creator = new StoryGroupViewCreator(context, config);

        // Each createView call builds a new view that shares the one config given to the creator.
        com.fentavio.storyly.storylylist.a view = (com.fentavio.storyly.storylylist.a) creator.createView();
        assertSame(config, view.config);
        assertNotSame(view, creator.createView());
    }

    @Test
    public void dismissingTheStoryDialogTellsTheViewsListener() {
        List<String> heard = new ArrayList<>();
        StorylyView view = new StorylyView(context);
        // A dynamic proxy records the name of every listener method called, so the assertion below
        // also shows that no other method ran.
        view.storylyListener = (StorylyListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StorylyListener.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return null;
                });

        // A null dialog is accepted, since the listener reports through the view it was built
        // with.
        new StorylyDismissListener(view).onDismiss(null);

        assertEquals(List.of("onStorylyDestroyed"), heard);
    }
}
