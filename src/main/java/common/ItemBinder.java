package common;

/**
 * The item binder under this package's name: it stands on {@link app.ItemBinder}, so a binder
 * given to a {@link BindingAdapter} also binds a {@link app.BindingListAdapter}.
 */
public interface ItemBinder<T> extends app.ItemBinder<T> {
}
