/*
 * Immutable value made through its Builder, which requires a name and starts priority at
 * Priority.DEFAULT. The Builder has no priority setter, so another priority comes only from
 * withPriority, which copies name and extras into a new instance.
 */
package o;

import com.google.android.datatransport.Priority;

/**
 * The backend an event goes to (name and extras) and the priority it is sent with.
 */
public final class RenderContext {
    private final String name;
    /**
     * Stored and returned as the same array that was passed in.
     */
    private final byte[] extras;
    private final Priority priority;

    private RenderContext(String name, byte[] extras, Priority priority) {
        this.name = name;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return this.name;
    }

    public byte[] getExtras() {
        return this.extras;
    }

    public Priority getPriority() {
        return this.priority;
    }

    /**
     * The same backend and extras with another priority.
     */
    public RenderContext withPriority(Priority priority) {
        return new RenderContext(this.name, this.extras, priority);
    }

    public static final class Builder {
        private String name;
        private byte[] extras;
        private Priority priority = Priority.DEFAULT;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setExtras(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public RenderContext build() {
            // Only name is checked; extras may stay null.
            if (this.name == null) {
                throw new IllegalStateException("Missing required properties: name");
            }
            return new RenderContext(this.name, this.extras, this.priority);
        }
    }
}
