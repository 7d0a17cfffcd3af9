/*
 * One call per animation; the wildcard lets animations of any value type be passed.
 */
package o;

/**
 * A Lottie layer as its contents see it: it takes the animations that they read.
 */
public interface ContentLayer {
    void Instrument(onSetRepeatMode<?> animation);
}
