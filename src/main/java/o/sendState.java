/*
 * Instrument returns an onSetRepeatMode, the holder that contents such as onSkipToNext listen to.
 */
package o;

/**
 * The animatable value of a Lottie shape model as its models name it: it makes the animation that
 * a content reads its value from. ValueConverter is the one that does it.
 */
public interface sendState<K, A> {
    onSetRepeatMode<A> Instrument();
}
