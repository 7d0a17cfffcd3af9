package o;

/**
 * Base of the loaders' stop step.
 */
class BaseLoaderStop {
}
