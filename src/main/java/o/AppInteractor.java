/*
 * Bundles the profile repository provider and the UI context that a view model needs. Both are
 * fixed at construction, so the getters return the same objects every time.
 */
package o;

/**
 * What a screen's view model reaches through: the profile repository and the remote-setup
 * context.
 */
public class AppInteractor {
    private final ProfileRepositoryProvider profileRepositoryProvider;
    private final UiContext uiContext;

    public AppInteractor(ProfileRepositoryProvider profileRepositoryProvider, UiContext uiContext) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.uiContext = uiContext;
    }

    public ProfileRepositoryProvider getProfileRepositoryProvider() {
        return profileRepositoryProvider;
    }

    public UiContext getUiContext() {
        return uiContext;
    }
}
