/*
 * Gives callers a ProfileRepository without naming its implementation.
 */
package o;

/**
 * Hands out the profile repository.
 */
public interface ProfileRepositoryProvider {
    ProfileRepository getProfileRepository();
}
