/*
 * Adapts a Provider2 to the firebase Lazy; the method reference puts off factory.get() until the
 * first get().
 */
package o;

import app.Provider2;

import com.google.firebase.components.Lazy;

/** Creates its value on the first get() and hands the same value out after that. */
public class LazyProvider<T> extends Lazy<T> implements Provider2<T> {
    public LazyProvider(Provider2<T> factory) {
        super(factory::get);
    }
}
