/*
 * DEFAULT is one shared anonymous Codec with no behaviour of its own.
 */
package o;

/**
 * The codecs that FieldParams are made with.
 */
public final class Codecs {
    public static final Codec DEFAULT = new Codec() {
    };

    private Codecs() {
    }
}
