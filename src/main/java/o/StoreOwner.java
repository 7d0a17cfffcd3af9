/*
 * Anything that exposes a ViewModelKt store through getStore.
 */
package o;

/**
 * Owns the ViewModelKt store of cached values.
 */
public interface StoreOwner {
    ViewModelKt getStore();
}
