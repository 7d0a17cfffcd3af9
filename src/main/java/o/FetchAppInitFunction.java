/*
 * Maps each app-state value to a source of the app's init settings. The Boolean itself is ignored,
 * and every value starts a new fetch task.
 */
package o;

import com.app.dream11.model.AppInit;

import io.reactivex.ObservableSource;

/** Fetches the app's start-up settings (the init endpoint) for each app-state value. */
public final class FetchAppInitFunction implements StreamFunction<Boolean, ObservableSource<AppInit>> {
    private final AppComponent appComponent;

    public FetchAppInitFunction(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public ObservableSource<AppInit> apply(Boolean state) {
        // An exception while building the task becomes an error source, so the outer stream sees
        // an error signal instead of a throw.
        try {
            return AppConfigRepository.createFetchTask(appComponent);
        } catch (Exception e) {
            return EventStream.error(e);
        }
    }
}
