package common;

/**
 * Base of the loaders of U (SizedLoader); its users call no member on it.
 */
public abstract class BaseLoader<U> {
}
