/*
 * The field holds the very array passed in, not a copy, so subclasses can read it.
 */
package common;

import com.hivemq.client.internal.util.ByteArray;

/**
 * Bytes held whole as one range, equal by content (the MQTT client's ByteArray), with the array
 * also open to subclasses as bytes.
 */
public class ByteRange extends ByteArray {
    protected final byte[] bytes;

    protected ByteRange(byte[] bytes) {
        super(bytes);
        this.bytes = bytes;
    }
}
