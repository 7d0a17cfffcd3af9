/*
 * Shows a row of small, overlapping reaction icons built from a list of ReactionItem values.
 * setTopReactionList stores the list and, when it is non-null, rebuilds the child ReactionViews
 * and makes the row visible; a null list clears the children and hides the row with GONE.
 * addReactionViews starts each run from an empty row, so rebuilding for the same list replaces the
 * views rather than adding a second copy.
 */
package com.app.dream11.social.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.app.dream11.reaction.views.ReactionView;
import com.app.dream11Pro.R;

import java.util.LinkedHashMap;
import java.util.List;

import o.ArrayListFactory;
import common.Checks;
import o.DimensionUtils;
import common.ReactionItem;
import o.UnitResult;

public final class TopReactionListLayout extends LinearLayout {

    /**
     * Latest list given to setTopReactionList; may be null.
     */
    private List<ReactionItem> reactions;

    public TopReactionListLayout(Context context) {
        super(context);
        Checks.checkParameter(context, "context");
        new LinkedHashMap();
    }

    public TopReactionListLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkParameter(context, "context");
        Checks.checkParameter(attributeSet, "attr");
        new LinkedHashMap();
    }

    public final void setTopReactionList(List<ReactionItem> list) {
        UnitResult unit;
        this.reactions = list;
        if (list != null) {
            addReactionViews(list);
        }
        // An empty but non-null list still takes this branch, leaving the row visible with no
        // children.
        List<ReactionItem> current = this.reactions;
        if (current != null) {
            addReactionViews(current);
            setVisibility(VISIBLE);
            unit = UnitResult.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when the stored list is null.
        if (unit == null) {
            removeAllViews();
            setVisibility(GONE);
        }
    }

    private final void addReactionViews(List<ReactionItem> list) {
        removeAllViews();
        // Each icon is a 24dp square with 4dp padding on all sides; the 8dp value becomes a
        // negative start margin.
        int dpToPx = (int) DimensionUtils.dpToPx(getContext(), 24.0f);
        int dpToPx2 = (int) DimensionUtils.dpToPx(getContext(), 4.0f);
        int dpToPx3 = (int) DimensionUtils.dpToPx(getContext(), 8.0f);
        int i = 0;
        for (ReactionItem reactionItem : list) {
            int i2 = i + 1;
            // Guards the running index against int overflow before it is used.
            if (i < 0) {
                ArrayListFactory.throwIndexOverflow();
            }
            Context context = getContext();
            Checks.checkExpressionValue(context, "context");
            ReactionView reactionView = new ReactionView(context, reactionItem);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx, dpToPx);
            reactionView.setLayoutParams(layoutParams);
            reactionView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.drawable_top_reaction_background));
            reactionView.setPadding(dpToPx2, dpToPx2, dpToPx2, dpToPx2);
            // Every icon after the first is pulled 8dp back over the one before it: three icons
            // span 24 + 16 + 16 = 56dp instead of 72dp.
            if (i > 0) {
                layoutParams.setMarginStart(0 - dpToPx3);
            }
            addView(reactionView);
            i = i2;
        }
    }
}
