/*
 * Sets both of ValueConverter's type parameters to Float and passes the single value to its
 * constructor.
 */
package o;

/**
 * The animatable float value of a Lottie shape model (a corner radius, a dash, a width).
 */
public class MediaSessionCompat$MediaSessionImplApi22 extends ValueConverter<Float, Float> {
    public MediaSessionCompat$MediaSessionImplApi22(Float value) {
        super(value);
    }
}
