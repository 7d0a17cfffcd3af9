/*
 * Only a holder for the nested Consumer; accept takes a plain Object, so values arrive untyped.
 */
package o;

/**
 * The consumer type that o's item callbacks implement: each takes one value.
 */
public final class Consumers {
    private Consumers() {
    }

    public interface Consumer {
        void accept(Object value);
    }
}
