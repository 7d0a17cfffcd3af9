/*
 * A data-binding model of one radio row. The title and click handler are fixed at construction,
 * and selected is the only state that changes.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * One radio row: its title, whether it is selected, and the handler told when the row is clicked.
 */
public class RadioItemViewModel extends BaseObservable {
    private final String title;
    /**
     * The row starts unselected; setting the field notifies bound views through ObservableField's
     * own change callbacks.
     */
    private final ObservableField<Boolean> selected = new ObservableField<>(false);
    private final RadioItemClickHandler clickHandler;

    public RadioItemViewModel(String title, RadioItemClickHandler clickHandler) {
        this.title = title;
        this.clickHandler = clickHandler;
    }

    public String getTitle() {
        return title;
    }

    public ObservableField<Boolean> getSelected() {
        return selected;
    }

    public RadioItemClickHandler getClickHandler() {
        return clickHandler;
    }
}
