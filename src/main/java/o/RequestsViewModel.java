package o;

import androidx.databinding.BaseObservable;

/**
 * The view model of the requests bindings (ActiveDelegatesBinding's bindable variable; DayNightBinding
 * registers it for changes, so it is observable). ActiveDelegatesBinding only names the type.
 */
public class RequestsViewModel extends BaseObservable {
}
