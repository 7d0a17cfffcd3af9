package o;

/**
 * Marks text of a cue that is removed before the cue is shown.
 */
public final class drawableHotspotChanged {
}
