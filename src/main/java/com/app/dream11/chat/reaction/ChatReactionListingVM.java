/*
 * Holds the bindable state for a paginated list of users who reacted: the item list, its item
 * binding, error and loading flags, a pagination view model and a pagination switch. A new
 * instance shows loading, no error, and pagination off. The view reads these observables, and the
 * owner fills userList and flips the flags as pages load. The pagination listener comes from the
 * caller and is never null-checked.
 */
package com.app.dream11.chat.reaction;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.app.dream11.chat.ui.PaginationVM;
import com.app.dream11.core.ui.PaginationRecyclerView;
import com.app.dream11.ui.databinding.RxObservableField;

import common.ItemBinding;
import common.Intrinsics;

public final class ChatReactionListingVM extends BaseObservable {
  private final PaginationRecyclerView.OnPaginationListener paginationListener;
  private final ObservableArrayList<ChatReactionUserItemVM> userList;
  private ItemBinding<ChatReactionUserItemVM> itemBinding;
  private final RxObservableField<Boolean> hasError;
  private final RxObservableField<Boolean> isLoading;
  private PaginationVM paginationVM;
  private final ObservableBoolean isPaginationEnabled;

  public ChatReactionListingVM(final PaginationRecyclerView.OnPaginationListener paginationListener) {
    super();
    this.paginationListener = paginationListener;
    this.userList = new ObservableArrayList<ChatReactionUserItemVM>();
    // Binds every ChatReactionUserItemVM to binding variable 119 of layout resource 2131558479;
    // all rows share that layout.
    final ItemBinding<ChatReactionUserItemVM> of = ItemBinding.of(119,
        2131558479);
    // Throws right away if ItemBinding.of returned null, so the field is never null.
    Intrinsics.checkNotNullExpressionValue((Object) of,
        "of<ChatReactionUserItemV\u2026_chat_reaction_user_item)");
    this.itemBinding = of;
    this.hasError = new RxObservableField<Boolean>(false);
    // True from the start, so a loading state can be shown before the first page arrives.
    this.isLoading = new RxObservableField<Boolean>(true);
    this.paginationVM = new PaginationVM();
    // Off until the caller enables it.
    this.isPaginationEnabled = new ObservableBoolean(false);
  }

  public final PaginationRecyclerView.OnPaginationListener getPaginationListener() {
    return this.paginationListener;
  }

  public final ObservableArrayList<ChatReactionUserItemVM> getUserList() {
    return this.userList;
  }

  public final ItemBinding<ChatReactionUserItemVM> getItemBinding() {
    return this.itemBinding;
  }

  /**
   * Null is rejected, keeping the non-null rule for itemBinding.
   */
  public final void setItemBinding(final ItemBinding<ChatReactionUserItemVM> itemBinding) {
    Intrinsics.checkNotNullParameter(itemBinding, "<set-?>");
    this.itemBinding = itemBinding;
  }

  public final RxObservableField<Boolean> getHasError() {
    return this.hasError;
  }

  public final RxObservableField<Boolean> isLoading() {
    return this.isLoading;
  }

  public final PaginationVM getPaginationVM() {
    return this.paginationVM;
  }

  public final void setPaginationVM(final PaginationVM paginationVM) {
    Intrinsics.checkNotNullParameter(paginationVM, "<set-?>");
    this.paginationVM = paginationVM;
  }

  public final ObservableBoolean isPaginationEnabled() {
    return this.isPaginationEnabled;
  }
}
