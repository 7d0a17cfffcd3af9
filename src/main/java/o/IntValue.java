/*
 * Immutable holder of an int, exposed through HasIntValue and built by a builder that also accepts
 * a timestamp and an AccessibilityHelper.
 */
package o;

public class IntValue implements HasIntValue {

    private final int value;

    /**
     * timestamp and helper are accepted but not stored; only value reaches the field.
     */
    IntValue(long timestamp, int value, AccessibilityHelper helper) {
        this(value);
    }

    private IntValue(int value) {
        this.value = value;
    }

    static Builder builder() {
        return new Builder((byte) 0);
    }

    @Override
    public int getIntValue() {
        return value;
    }

    public static class Builder {

        private long timestamp;
        private int value;
        private AccessibilityHelper helper;

        Builder(byte b) {
            this();
        }

        private Builder() {
        }

        public Builder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        Builder value(int value) {
            this.value = value;
            return this;
        }

        Builder helper(AccessibilityHelper helper) {
            this.helper = helper;
            return this;
        }

        /**
         * Unset builder fields stay at 0 and null, so build() without value() gives an IntValue of
         * 0.
         */
        public IntValue build() {
            return new IntValue(this.timestamp, this.value, this.helper);
        }
    }

}
