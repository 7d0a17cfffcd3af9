/*
 * An adapter that splices two inner adapters: header rows come first, and child rows follow only
 * while the section is expanded. Each position is mapped by subtracting the header count.
 * Expanding or collapsing announces the child's rows as inserted or removed right after the
 * header, and an ExpandableGroups can coordinate several sections.
 */
package o;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/** A header row with child rows under it that show only while the section is expanded. */
public final class ExpandableSection extends BaseAdapter {
    /** A section's header, which toggles its section. */
    public interface Header {
        void setSection(ExpandableSection section);
    }

    private BaseAdapter header;
    private BaseAdapter child;
    private boolean expanded;
    private ExpandableGroups group;

    public void addHeader(Header header) {
        // The header must also be a BaseAdapter, otherwise the cast throws before setSection is
        // reached.
        this.header = (BaseAdapter) header;
        header.setSection(this);
    }

    public void addChild(BaseAdapter child) {
        this.child = child;
    }

    void setGroup(ExpandableGroups group) {
        this.group = group;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /** Expands or collapses; in a group, expanding collapses the group's other sections. */
    public void toggle() {
        if (group != null && !expanded) {
            group.collapseAllBut(this);
        }
        setExpanded(!expanded);
    }

    void setExpanded(boolean expanded) {
        // With no child there are no rows to announce, and an unchanged state needs no
        // announcement, so only the flag is stored.
        if (this.expanded == expanded || child == null) {
            this.expanded = expanded;
            return;
        }
        // Set before notifying, so the item count already matches the change. With 1 header row
        // and a 5-row child, expanding announces 5 rows inserted at 1, and the count goes from 1
        // to 6.
        this.expanded = expanded;
        int start = headerCount();
        if (expanded) {
            notifyItemRangeInserted(start, child.getItemCount());
        } else {
            notifyItemRangeRemoved(start, child.getItemCount());
        }
    }

    private int headerCount() {
        return header == null ? 0 : header.getItemCount();
    }

    @Override
    public int onGetItemCount() {
        return headerCount() + (expanded && child != null ? child.getItemCount() : 0);
    }

    @Override
    public int onGetItemViewType(int position) {
        int headers = headerCount();
        // With 1 header row, position 3 maps to child position 2.
        return position < headers ? header.getItemViewType(position) : child.getItemViewType(position - headers);
    }

    @Override
    public void bindItem(BaseAdapter.ItemHolder holder, int position) {
        int headers = headerCount();
        if (position < headers) {
            header.bindItem(holder, position);
        } else {
            child.bindItem(holder, position - headers);
        }
    }
}
