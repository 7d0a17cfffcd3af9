/*
 * A view model for one screen binding: observable fields and an observable list that bound views
 * watch, plus three collaborators fixed at construction. Calling set on a field or editing the
 * list notifies watchers itself, so this class needs no notifyChange. The getters always return
 * the same field objects, which callers update in place rather than replace.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import common.ItemBinding;

/**
 * The model of a screen binding: its title, whether the layout and the label show, the list and how
 * its rows are bound, the label's click and the list's position listener.
 */
public class ScreenItem extends BaseObservable {

    /** Runs when the label is clicked. */
    public interface ClickHandler {
        void onClick();
    }

    /**
     * The title starts null until a caller sets it.
     */
    private final ObservableField<String> title = new ObservableField<>();
    /**
     * Both visibility flags start true, so the layout and the label show until a caller sets them
     * false.
     */
    private final ObservableField<Boolean> layoutVisible = new ObservableField<>(true);
    private final ObservableField<Boolean> labelVisible = new ObservableField<>(true);
    /**
     * Items are typed Object, so rows of different kinds can share one list, and itemBinding maps
     * each item to its row.
     */
    private final ObservableArrayList<Object> items = new ObservableArrayList<>();
    private final ItemBinding<Object> itemBinding;
    private final ClickHandler clickHandler;
    /**
     * This class only passes the listener on and never calls it itself.
     */
    private final BiCallback<Integer, Integer, CallbackResult> positionListener;

    public ScreenItem(ItemBinding<Object> itemBinding, ClickHandler clickHandler,
            BiCallback<Integer, Integer, CallbackResult> positionListener) {
        this.itemBinding = itemBinding;
        this.clickHandler = clickHandler;
        this.positionListener = positionListener;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Boolean> getLayoutVisible() {
        return layoutVisible;
    }

    public ObservableField<Boolean> getLabelVisible() {
        return labelVisible;
    }

    public ObservableArrayList<Object> getItems() {
        return items;
    }

    public ItemBinding<Object> getItemBinding() {
        return itemBinding;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    public BiCallback<Integer, Integer, CallbackResult> getPositionListener() {
        return positionListener;
    }
}
