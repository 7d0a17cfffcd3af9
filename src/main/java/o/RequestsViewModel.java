/*
 * Holds two observable fields and a click action. The fields start with a null value until a
 * caller sets them, and each set notifies bound views through ObservableField itself rather than
 * through this class's notify methods. The action is fixed at construction and handed back as the
 * same instance every time.
 */
package o;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * The view model of the requests bindings (ActiveDelegatesBinding's bindable variable; DayNightBinding
 * registers it for changes and binds its count text, whether there are requests, and the click
 * action).
 */
public class RequestsViewModel extends BaseObservable {
    private final ObservableField<String> countText = new ObservableField<>();
    private final ObservableField<Boolean> hasRequests = new ObservableField<>();
    private final Action action;

    public RequestsViewModel(Action action) {
        this.action = action;
    }

    public ObservableField<String> getCountText() {
        return countText;
    }

    public ObservableField<Boolean> getHasRequests() {
        return hasRequests;
    }

    public Action getAction() {
        return action;
    }

    /** What a click on the requests bar runs. */
    public interface Action {
        void run();
    }
}
