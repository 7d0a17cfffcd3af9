package o;

/**
 * A source of the current time, in milliseconds (ImageRequestLogger stamps requests with it).
 */
public interface Clock {
    long now();
}
