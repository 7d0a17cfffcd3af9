package o;

/**
 * The object that DependencyModule provides and ProvideDependencyFactory hands out. Its users only
 * hand it on, so it declares no members of its own.
 */
public final class ProvidedDependency {
}
