package o;

/**
 * Marks the parameters handed to a cipher or key agreement: keys, key material and their like.
 */
public interface setViewModelStore {
}
