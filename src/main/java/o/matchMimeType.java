/*
 * Holds an owner, an int id and two byte arrays exactly as passed in, with no copying or checks.
 * Getter names differ from field names: getFirst returns firstBytes and getSecond returns
 * secondBytes.
 */
package o;

public class matchMimeType implements NavController$2 {
    private MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1 first;
    private byte[] second;
    private int third;
    private byte[] fourth;

    public matchMimeType(MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1 owner, int id, byte[] firstBytes, byte[] secondBytes) {
        this.first = owner;
        this.third = id;
        this.second = firstBytes;
        this.fourth = secondBytes;
    }

    public byte[] getSecond() {
        return this.fourth;
    }

    public byte[] getFirst() {
        return this.second;
    }

    public MediaBrowserServiceCompat$MediaBrowserServiceImplBase$1 getOwner() {
        return this.first;
    }

    public int getId() {
        return this.third;
    }
}
