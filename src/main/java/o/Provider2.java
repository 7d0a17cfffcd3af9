package o;

/**
 * A lazy Firebase provider of a component (com.google.firebase.inject.Provider).
 */
public interface Provider2<T> extends com.google.firebase.inject.Provider<T> {
}
