/*
 * Copies 32 bytes from start into its own array and passes false to mark itself public.
 */
package o;

/** An X25519 public key: its own copy of 32 bytes. */
public final class NavHostKt extends NavDeepLinkDslBuilder {
    public final byte[] key = new byte[32];

    public NavHostKt(byte[] bytes, int start) {
        super(false);
        // If fewer than 32 bytes follow start, this throws ArrayIndexOutOfBoundsException. Later
        // changes to the source array do not reach key.
        System.arraycopy(bytes, start, key, 0, 32);
    }
}
