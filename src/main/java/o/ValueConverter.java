/*
 * Holds one fixed value; each Instrument call builds a new onSetRepeatMode around that same value,
 * so every caller gets its own wrapper.
 */
package o;

/**
 * The animatable value of a Lottie shape model: it makes the animation that a content reads its
 * value from.
 */
public class ValueConverter<K, A> implements sendState<K, A> {
    protected final A value;

    public ValueConverter(A value) {
        this.value = value;
    }

    @Override
    public onSetRepeatMode<A> Instrument() {
        return new onSetRepeatMode<>(value);
    }
}
