package o;

/**
 * What a LazyDestination creates on first use; it declares no members of its own.
 */
public interface Destination {
}
