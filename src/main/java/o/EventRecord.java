/*
 * Defines an event record with a public timestamp, a listener callback and a builder. The builder
 * produces Encoded records that carry uptime, name, payload and an optional code.
 */
package o;

public abstract class EventRecord extends BaseRecord {
    /**
     * This is set from the builder when an Encoded record is constructed, and it stays mutable
     * afterwards.
     */
    public long timestamp;

    public abstract void process();

    public interface Listener<S extends EventRecord> {
        void onEvent(S eventRecord);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a sent event: its wall-clock timestamp, its uptime, its transport's name, its encoded
     * payload and its optional code.
     */
    public static final class Builder {
        private long timestamp;
        private long uptime;
        private String name;
        private EncodedContent payload;
        private Integer code;

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUptime(long uptime) {
            this.uptime = uptime;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPayload(EncodedContent payload) {
            this.payload = payload;
            return this;
        }

        public Builder setCode(Integer code) {
            this.code = code;
            return this;
        }

        public EventRecord build() {
            // Only name and payload are required. The timestamp and uptime default to 0 if they
            // are never set, and code may stay null.
            if (this.name == null || this.payload == null) {
                throw new IllegalStateException("Missing required properties: name, payload");
            }
            return new Encoded(this);
        }
    }

    /**
     * A sent event as the builder makes it. Its scheduler hands it on, so it has nothing of its own
     * to do in process.
     */
    public static final class Encoded extends EventRecord {
        private final long uptime;
        private final String name;
        private final EncodedContent payload;
        private final Integer code;

        /**
         * The constructor copies the builder's values, so setting the builder again later does not
         * change a record that was already built. The payload object itself is shared, not
         * duplicated.
         */
        Encoded(Builder builder) {
            this.timestamp = builder.timestamp;
            this.uptime = builder.uptime;
            this.name = builder.name;
            this.payload = builder.payload;
            this.code = builder.code;
        }

        public long getUptime() {
            return this.uptime;
        }

        public String getName() {
            return this.name;
        }

        public EncodedContent getPayload() {
            return this.payload;
        }

        public Integer getCode() {
            return this.code;
        }

        @Override
        public void process() {
        }
    }
}
