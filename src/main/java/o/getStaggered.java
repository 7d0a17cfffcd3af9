package o;

/**
 * The plugger's config provider, as the core client holds it.
 */
public interface getStaggered {
}
