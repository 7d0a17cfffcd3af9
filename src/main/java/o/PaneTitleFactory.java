/*
 * Builds PaneTitle objects from two injected providers. paneTitle() and get() take a current value
 * from each provider on every call and pass them to the static newPaneTitle, so each call returns
 * a new PaneTitle. The static create and newPaneTitle allow construction without an existing
 * instance.
 */
package o;

import javax.inject.Provider;

public final class PaneTitleFactory implements ObservableSupplier {
    private final Provider<ScaleSource> by;
    private final Provider<ChangeSource> changed;

    public PaneTitleFactory(Provider<ScaleSource> provider, Provider<ChangeSource> provider2) {
        this.by = provider;
        this.changed = provider2;
    }

    public final PaneTitle paneTitle() {
        return newPaneTitle(this.by.get(), this.changed.get());
    }

    public static PaneTitleFactory create(Provider<ScaleSource> provider, Provider<ChangeSource> provider2) {
        return new PaneTitleFactory(provider, provider2);
    }

    @Override
    public Object get() {
        return paneTitle();
    }

    public static PaneTitle newPaneTitle(ScaleSource by, ChangeSource changed) {
        return new PaneTitle(by, changed);
    }
}
