/*
 * Holds a single static NamedMarker labelled REMOVE_PREPARED, created once at class load.
 */
package o;

public final class Sentinels {
   public static final Object REMOVE_PREPARED = new NamedMarker("REMOVE_PREPARED");
}
