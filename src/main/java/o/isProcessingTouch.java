package o;

/**
 * The experiments' local storage that DRSModule builds the experiment repository (getCenter) over;
 * its users only pass it on.
 */
public final class isProcessingTouch {
}
