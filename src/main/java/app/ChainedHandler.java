/*
 * Base of a handler chain: each forward method passes its call to the next handler if one is set,
 * and otherwise does nothing or returns null. Subclasses override individual methods to act on
 * calls and may still delegate to the chain.
 */
package app;

public abstract class ChainedHandler {
    protected ChainedHandler next;

    public ChainedHandler(int api) {
        // With no next handler, every forward call stops at this handler.
        this(api, null);
    }

    public ChainedHandler(int api, ChainedHandler next) {
        // Only these two API levels are accepted
        if (api != 262144 && api != 327680) {
            throw new IllegalArgumentException();
        } else {
            this.next = next;
        }
    }

    public ChainedHandler forwardChild(String name, String type) {
        // The returned handler comes from further down the chain, or is null at the end.
        return this.next != null ? this.next.forwardChild(name, type) : null;
    }

    public void forwardEnd() {
        if (this.next != null) {
            this.next.forwardEnd();
        }

    }

    public ChainedHandler forwardList(String name) {
        return this.next != null ? this.next.forwardList(name) : null;
    }

    public void forwardValue(String name, Object value) {
        if (this.next != null) {
            this.next.forwardValue(name, value);
        }
    }

    public void forwardNamedValue(String name, String type, String value) {
        if (this.next != null) {
            this.next.forwardNamedValue(name, type, value);
        }

    }
}
