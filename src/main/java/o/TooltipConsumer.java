/*
 * Adapts a Tooltip to ObjectConsumer: each accepted object, ignored, fires Tooltip.onEvent.
 */
package o;

public final class TooltipConsumer
implements ObjectConsumer {
    public final Tooltip tooltip;

    public TooltipConsumer(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void accept(Object object) {
        Tooltip.onEvent(this.tooltip);
    }
}
