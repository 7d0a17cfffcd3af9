/*
 * ByteValueBase subtype that only code in its package can construct, from bytes and a flag.
 */
package o;

public class MediaStyleBinder extends ByteValueBase {
    MediaStyleBinder(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }
}
