/*
 * Bridges an operation-complete callback to the stored handler. The CompletedOperation result is
 * ignored, and each completion calls handler.onOperationComplete with the source and context fixed
 * at construction. Exceptions from the handler propagate out of operationComplete.
 */
package o;

public final class OperationCompleteForwarder implements OperationCompleteListener<CompletedOperation>
{
    public final NumberPickerBindingAdapter$1 source;
    public final AccessibilityEventCompat$ContentChangeType handler;
    public final OperationRecord context;
    
    public OperationCompleteForwarder(final AccessibilityEventCompat$ContentChangeType handler, final NumberPickerBindingAdapter$1 source, final OperationRecord context) {
        this.handler = handler;
        this.source = source;
        this.context = context;
    }
    
    @Override
    public final void operationComplete(final CompletedOperation result) throws Exception {
        this.handler.onOperationComplete(this.source, this.context);
    }
}
