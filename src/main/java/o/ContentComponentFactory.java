/*
 * Builds ContentComponent objects from five injected dependency providers. An instance stores the
 * providers, and each get or newInstance call pulls one value from every provider and hands them
 * to the static create overload that runs the ContentComponent constructor. The other static
 * create overload only wraps a set of providers in a new factory.
 */
package o;

import javax.inject.Provider;

public final class ContentComponentFactory implements ProviderFactory {
    private final Provider<ScaleDependency> byProvider;
    private final Provider<InsetsDependency> changedProvider;
    private final Provider<WindowDependency> compatProvider;
    private final Provider<GestureDependency> gesturesProvider;
    private final Provider<ContentDependency> invalidProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    /**
     * Parameter order is content, insets, scale, gesture, window, and the same order is used by
     * both create overloads.
     */
    public ContentComponentFactory(Provider<ContentDependency> provider, Provider<InsetsDependency> provider2, Provider<ScaleDependency> provider3, Provider<GestureDependency> provider4, Provider<WindowDependency> provider5) {
        this.invalidProvider = provider;
        this.changedProvider = provider2;
        this.byProvider = provider3;
        this.gesturesProvider = provider4;
        this.compatProvider = provider5;
    }

    public ContentComponent newInstance() {
        // Values are read in constructor order, not field order, so the arguments line up with the
        // ContentComponent constructor.
        return create(this.invalidProvider.get(), this.changedProvider.get(), this.byProvider.get(), this.gesturesProvider.get(), this.compatProvider.get());
    }

    public static ContentComponentFactory create(Provider<ContentDependency> provider, Provider<InsetsDependency> provider2, Provider<ScaleDependency> provider3, Provider<GestureDependency> provider4, Provider<WindowDependency> provider5) {
        return new ContentComponentFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static ContentComponent create(ContentDependency contentDependency, InsetsDependency insetsDependency, ScaleDependency scaleDependency, GestureDependency gestureDependency, WindowDependency windowDependency) {
        return new ContentComponent(contentDependency, insetsDependency, scaleDependency, gestureDependency, windowDependency);
    }
}
