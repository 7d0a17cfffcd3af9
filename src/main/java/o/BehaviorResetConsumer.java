/*
 * Item consumer that ignores each item and calls EventTarget.handleEvent on its stored target.
 */
package o;

public final class BehaviorResetConsumer implements ItemConsumer
{
    public final EventTarget target;
    
    public BehaviorResetConsumer(final EventTarget target) {
        this.target = target;
    }
    
    @Override
    public final void accept(final Object item) {
        EventTarget.handleEvent(this.target);
    }
}
