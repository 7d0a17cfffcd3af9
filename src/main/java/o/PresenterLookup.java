/*
 * A function that ignores its argument and returns whatever the repository's lookup gives for the
 * key fixed at construction.
 */
package o;

public final class PresenterLookup implements ThrowingFunction {
    public final PresenterRepository presenterCallback;
    public final String key;

    public PresenterLookup(PresenterRepository repository, String key) {
        this.presenterCallback = repository;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.presenterCallback.lookup(this.key);
    }
}
