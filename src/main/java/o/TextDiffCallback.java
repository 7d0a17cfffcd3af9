/*
 * Lets DiffUtil compare two lists of strings. Items count as the same, and as having the same
 * contents, exactly when the strings are equal.
 */
package o;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class TextDiffCallback extends DiffUtil.Callback {
    public final List<String> oldList;
    public final List<String> newList;
    public final TitleMargin extra;

    public TextDiffCallback(List<String> list, List<String> list2, TitleMargin titleMargin) {
        this.extra = titleMargin;
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        String oldItem = this.oldList.get(oldPosition);
        String newItem = this.newList.get(newPosition);
        // The cast needs extra to be a TitleMarginStart or null. Any other TitleMargin throws
        // ClassCastException here, before the strings are compared.
        ArgChecks.checkNotNullParameter((TitleMarginStart) this.extra, "this");
        return ArgChecks.areEqual((Object) oldItem, (Object) newItem);
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return ArgChecks.areEqual(this.oldList.get(oldPosition), this.newList.get(newPosition));
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }
}
