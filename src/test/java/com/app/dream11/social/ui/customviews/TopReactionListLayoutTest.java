/*
 * Checks that TopReactionListLayout adds one ReactionView per reaction, in list order. Each view
 * after the first is pulled back over its neighbour by a negative start margin of 8dp. A null list
 * removes the views and hides the layout, and a later list makes it visible again.
 */
package com.app.dream11.social.ui.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import java.util.Arrays;

import common.ReactionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopReactionListLayoutTest {

    @Test
    public void showsOneOverlappingViewPerReactionAndHidesWithoutList() {
        Context context = RuntimeEnvironment.getApplication();
        TopReactionListLayout layout = new TopReactionListLayout(context);
        // The like reaction has an icon resource, while the clap reaction has resource 0. Both
        // have empty strings in the other fields.
        ReactionItem like = new ReactionItem(0, "", "", "like", R.drawable.drawable_top_reaction_background);
        ReactionItem clap = new ReactionItem(1, "", "", "clap", 0);

        layout.setTopReactionList(Arrays.asList(like, clap));

        assertEquals(2, layout.getChildCount());
        ReactionView first = (ReactionView) layout.getChildAt(0);
        ReactionView second = (ReactionView) layout.getChildAt(1);
        assertSame(like, first.getReaction());
        // A reaction without a URL shows its bundled icon.
        assertNotNull(first.getDrawable());
        int overlap = ((LinearLayout.LayoutParams) second.getLayoutParams()).getMarginStart();
        // 8dp is converted with the device density, rounded and negated. At density 1.5, for
        // example, that is -12 px.
        assertEquals(-Math.round(8 * context.getResources().getDisplayMetrics().density), overlap);
        // The first view keeps a margin of 0, so an overlap appears only between neighbours.
        assertEquals(0, ((LinearLayout.LayoutParams) first.getLayoutParams()).getMarginStart());

        layout.setTopReactionList(null);
        assertEquals(0, layout.getChildCount());
        assertEquals(View.GONE, layout.getVisibility());
    }

    @Test
    public void aListAfterNoListShowsTheReactionsAgain() {
        TopReactionListLayout layout = new TopReactionListLayout(RuntimeEnvironment.getApplication());
        // Starting from the hidden state, the next list must make the layout visible again.
        layout.setTopReactionList(null);

        layout.setTopReactionList(Arrays.asList(new ReactionItem(0, "", "", "like", 0)));

        assertEquals(1, layout.getChildCount());
        assertEquals(View.VISIBLE, layout.getVisibility());
    }
}
