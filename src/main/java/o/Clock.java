/*
 * now is left to implementers, while timestamp reads System.currentTimeMillis directly and gives
 * decimal text such as "1500".
 */
package o;

/**
 * A source of the current time, in milliseconds (ImageRequestLogger stamps requests with it).
 */
public interface Clock {
    long now();

    /** The request timestamp that the wallet OTP requests send as their device field. */
    static String timestamp() {
        return String.valueOf(System.currentTimeMillis());
    }
}
