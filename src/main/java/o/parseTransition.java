/*
 * Defers fragment lookup to a supplied Provider: invoke calls getFragments, which fetches a fresh
 * value from the provider each time with no caching. The int constructor argument is not stored.
 */
package o;

public final class parseTransition implements FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder {
    final Provider provider;

    public onResumeFragments getFragments() {
        return this.provider.get();
    }

    public parseTransition(Provider provider2, int i) {
        this.provider = provider2;
    }

    @Override
    public Object invoke() {
        return getFragments();
    }

    public interface Provider {
        onResumeFragments get();
    }
}
