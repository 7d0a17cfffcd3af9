/*
 * Holds only the Factory interface; the private constructor keeps it from being created, and each
 * factory is handed the bound RecyclerView.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout-manager factories for the "layoutManager" binding adapter: each builds the manager for the
 * RecyclerView it is bound to.
 */
public final class LayoutManagers {
    private LayoutManagers() {
    }

    public interface Factory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }
}
