package o;

/**
 * Base of the loaders.
 */
class BaseLoader {
}
