package o;

/**
 * The holder that a DependencyHolderFactory hands out, a new one on every call.
 */
public class DependencyHolder {
}
