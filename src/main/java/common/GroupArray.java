package common;

/**
 * The stream groups that a prepared loader exposes.
 */
public final class GroupArray {
}
