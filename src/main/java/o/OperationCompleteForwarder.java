package o;

public final class OperationCompleteForwarder implements OperationCompleteListener
{
    public final NumberPickerBindingAdapter$1 source;
    public final AccessibilityEventCompat$ContentChangeType handler;
    public final OperationContext context;
    
    /**
     * Argument order differs from field order: handler comes first, then source, then context.
     */
    public OperationCompleteForwarder(final AccessibilityEventCompat$ContentChangeType handler, final NumberPickerBindingAdapter$1 source, final OperationContext context) {
        this.handler = handler;
        this.source = source;
        this.context = context;
    }
    
    @Override
    public final void operationComplete(final OperationResult result) throws Exception {
        this.handler.onOperationComplete(this.source, this.context);
    }
}
