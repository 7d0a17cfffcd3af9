package common;

/**
 * Callback of the profile recommendation list, handed on to the component that shows it.
 */
public interface RecommendationCallback {
}
