package o;

/**
 * The plugger's network client, as the core client holds it.
 */
public interface isTransitionFlag {
}
