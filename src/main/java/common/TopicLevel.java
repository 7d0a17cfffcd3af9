package common;

import com.hivemq.client.internal.mqtt.datatypes.MqttTopicFilterImpl;

import java.util.Arrays;

/**
 * One level of a topic, held as a byte range.
 */
public class TopicLevel extends ByteRange {

    static final byte PLUS = '+';
    /**
     * A single shared instance for the '+' wildcard, so fromRange allocates nothing for it.
     */
    static private final TopicLevel PLUS_;

    static {
        byte[] plus = {PLUS};
        PLUS_ = new TopicLevel(plus);
    }

    /**
     * end is exclusive; any other range is copied, so the result does not change if the source
     * array does.
     */
    static TopicLevel fromRange(byte[] bytes, int start, int end) {
        if (isPlus(bytes, start, end))
            return PLUS_;
        else
            return new TopicLevel(Arrays.copyOfRange(bytes, start, end));
    }

    static private boolean isPlus(byte[] bArray, int bArrayStart, int bArrayEnd) {
        // Matches only a level that is exactly one '+' byte.
        return (bArrayEnd - bArrayStart == 1) && (bArray[bArrayStart] == PLUS);
    }

    TopicLevel(byte[] bytes) {
        super(bytes);
    }

    byte[] getBytes() {
        return bytes;
    }

    public boolean isPlusOnly() {
        return isPlus(bytes, getStart(), getEnd());
    }

    /**
     * Joins the parent bytes, a '/' separator and the child's bytes into a filter.
     *
     * @param parent leading bytes, followed by '/' when present
     * @param child  level whose bytes are appended
     * @param addSlashOnly  if set, a final '#' is appended, preceded by '/' when there is a child
     */
    public static MqttTopicFilterImpl concat(byte[] parent, TopicLevel child, boolean addSlashOnly) {
        // The +1 is for the '/' written after the parent. For example, parent "a", child "b" with
        // addSlashOnly gives "a/b/#", which is 2+1+1+1 = 5 bytes.
        int parentLen = parent != null ? parent.length + 1 : 0;
        int childLen = 0;
        if (child != null)
            childLen += child.bytes.length;
        if (addSlashOnly) {
            if (child != null) // new char for trailing slash
                ++childLen;
            ++childLen; // new char for post-slash hash
        }
        byte[] result  = new byte[parentLen + childLen];
        int offset = 0;
        if (parent != null) {
            System.arraycopy(parent, 0, result, offset, parent.length);
            offset += parent.length;
            result[offset++] = '/';
        }
        if (child != null) {
            System.arraycopy(child.bytes, 0, result, offset, child.bytes.length);
            offset += child.bytes.length;
        }
        if (addSlashOnly) {
            if (child != null)
                result[offset++] = '/';
            // With no child, the parent's own '/' comes before the '#', so "a" gives "a/#".
            result[offset] = '#';
        }
        return MqttTopicFilterImpl.of(result);
    }

    public TopicLevel self() {
        return this;
    }
}
