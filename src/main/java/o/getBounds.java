package o;

/**
 * The DRS experiment api that DRSModule builds the experiment repository (getCenter) over; its
 * users only pass it on.
 */
public final class getBounds {
}
