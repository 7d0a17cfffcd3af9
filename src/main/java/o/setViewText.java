package o;

/**
 * The base of the tree's subtitle decoders (cancelSuperTouch): one sample's bytes in, the subtitle
 * they hold out; reset drops what earlier samples left behind.
 */
public abstract class setViewText {
    protected abstract updateSpinnerState decode(byte[] bytes, int length, boolean reset);
}
