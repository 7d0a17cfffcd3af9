/*
 * StringValueBase subtype built from a string, or, within the package, from bytes and a flag.
 */
package o;

public class MediaSessionBinder extends StringValueBase {
    public MediaSessionBinder(String str) {
        super(str);
    }

    MediaSessionBinder(byte[] bytes, boolean flag) {
        super(bytes, flag);
    }
}
