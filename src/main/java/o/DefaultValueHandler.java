/*
 * A ValueHandler whose accept ignores its argument, null included.
 */
package o;

import runtime.ValueHandler;

/** Takes each value and does nothing with it. */
final class DefaultValueHandler implements ValueHandler {
    @Override
    public void accept(Object value) {
    }
}
