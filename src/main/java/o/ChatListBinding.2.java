/*
 * Abstract data-binding base for a chat list screen. Its constructor passes the component, root
 * and local field count to ViewDataBinding, then stores the floating action button, the included
 * container binding, the swipe-to-refresh view and the paginated recycler view.
 */
package o;

import android.view.View;

import androidx.databinding.Bindable;

import com.app.dream11.chat.chatlist.ChatListVM;

public abstract class ChatListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view model is bindable, so layout expressions can read it; it stays null until assigned.
   */
  @Bindable
  protected ChatListVM viewModel;
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
  public final IncludedBinding container;

  public final com.app.dream11.chat.ui.CustomSwipeToRefresh swipeToRefresh;

  public final com.app.dream11.core.ui.PaginationRecyclerView recyclerView;

  protected ChatListBinding(Object component, View root, int localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab, IncludedBinding container,
      com.app.dream11.chat.ui.CustomSwipeToRefresh swipeToRefresh, com.app.dream11.core.ui.PaginationRecyclerView recyclerView) {
    super(component, root, localFieldCount);
    this.fab = fab;
    this.container = container;
    this.swipeToRefresh = swipeToRefresh;
    this.recyclerView = recyclerView;
  }
}
