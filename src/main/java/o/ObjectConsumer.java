/*
 * Narrows accept so that it throws no checked exception. Callers can then invoke it without a try
 * block.
 */
package o;

/**
 * A ThrowingConsumer whose accept throws no checked exception; the adapters (MenuViewHider,
 * TooltipConsumer, ResponseAcceptor...) implement it.
 */
public interface ObjectConsumer extends ThrowingConsumer {
    @Override
    void accept(Object value);
}
