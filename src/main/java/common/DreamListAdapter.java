/*
 * Turns views that React supplies into RecyclerView rows: the header, when set, holds position 0,
 * the data items follow, and the footer, when set, takes the last position. Each new cell row
 * takes the next unused cell from the pool React filled, so a cell is never handed to two rows.
 * Binding only shows or hides the header, or tells a cell its data index so that JS can fill it;
 * the data array itself is read only for its size.
 */
package common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.view.ReactViewGroup;
import com.garmeza.react.dreamlist.DreamListCell;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a React list: an optional header, one row per data item and an optional footer. The
 * rows reuse the cells that React made (as many as its pool size); binding a row tells its cell
 * the data index, and JS fills the cell in.
 */
public final class DreamListAdapter extends RecyclerView.Adapter<DreamListAdapter.Holder> {
    /**
     * RecyclerView keeps recycled holders per view type, so a header frame is never reused for a
     * cell or the footer.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_CELL = 1;
    public static final int TYPE_FOOTER = 2;

    /**
     * Cells React created, in the order added; nextCell is the index of the first not yet given to
     * a row and only grows.
     */
    private final List<DreamListCell> cells = new ArrayList<>();
    private int nextCell;
    private ReactViewGroup header;
    /**
     * Hiding sets the header GONE at bind time but keeps its row, so positions and data indices
     * don't shift.
     */
    private boolean headerVisible = true;
    private ReactViewGroup footer;
    private ReadableArray data;
    private ReadableArray conditions;
    private ThemedReactContext context;

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    public void setContext(ThemedReactContext context) {
        this.context = context;
    }

    public ThemedReactContext getContext() {
        return context;
    }

    public ReadableArray getData() {
        return data;
    }

    public void setData(ReadableArray data) {
        this.data = data;
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    public ReadableArray getConditions() {
        return conditions;
    }

    public void setConditions(ReadableArray conditions) {
        this.conditions = conditions;
    }

    public void addCell(DreamListCell cell) {
        cells.add(cell);
    }

    public int getCellCount() {
        return cells.size();
    }

    public void addHeader(ReactViewGroup header) {
        this.header = header;
    }

    public void removeHeader(ReactViewGroup header) {
        // Only the header currently set is cleared; passing one that was already replaced leaves
        // the current header.
        if (this.header == header) {
            this.header = null;
        }
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean visible) {
        headerVisible = visible;
    }

    public void addFooter(ReactViewGroup footer) {
        this.footer = footer;
    }

    public boolean hasFooter() {
        return footer != null;
    }

    private int headerCount() {
        return header == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // A header, 5 items and a footer give 7 rows; with neither, just 5.
        return headerCount() + getDataSize() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        // With a header and 5 items, position 0 is the header, 1 to 5 are cells and 6 is the
        // footer.
        return position - headerCount() < getDataSize() ? TYPE_CELL : TYPE_FOOTER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View content = null;
        if (viewType == TYPE_HEADER) {
            content = header;
        } else if (viewType == TYPE_FOOTER) {
            content = footer;
        } else if (nextCell < cells.size()) {
            content = cells.get(nextCell++);
        }
        if (content != null) {
            // A view has one parent at most, so it is taken out of its current one, such as its
            // React parent, before being added here.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            frame.addView(content);
        }
        return new Holder(frame);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ViewGroup frame = (ViewGroup) holder.itemView;
        // An empty frame gives null content, and the bind below then does nothing for that row.
        View content = frame.getChildCount() == 0 ? null : frame.getChildAt(0);
        int type = getItemViewType(position);
        // A cell is told its data index, the position less the header row: with a header, position
        // 3 shows data item 2.
        if (type == TYPE_HEADER && content != null) {
            // GONE, not INVISIBLE, so a hidden header takes no height.
            content.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
        } else if (type == TYPE_CELL && content instanceof DreamListCell) {
            ((DreamListCell) content).notifyBindIndex(position - headerCount());
        }
    }
}
