/*
 * Data-binding adapter for the layoutManager attribute. The bound factory builds a layout manager
 * for the given RecyclerView, which is then installed on it.
 */
package o;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBindings {
  @BindingAdapter("layoutManager")
  public static final void setLayoutManager(RecyclerView recyclerView, LayoutManagers.Factory layoutManagerFactory) {
    recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
  }
}
