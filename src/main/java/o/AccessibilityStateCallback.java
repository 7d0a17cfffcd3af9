/*
 * Completion listener that ignores the completed operation and passes its stored target and record
 * to the owner's onOperationComplete. All three are fixed at construction, and any exception from
 * the owner propagates to whoever calls operationComplete.
 */
package o;

public final class AccessibilityStateCallback implements OperationCompleteListener<CompletedOperation> {
    public final OperationRecord record;
    public final AccessibilityEventCompat$ContentChangeType owner;
    public final NumberPickerBindingAdapter$1 target;

    public AccessibilityStateCallback(final AccessibilityEventCompat$ContentChangeType owner, final NumberPickerBindingAdapter$1 target, final OperationRecord record) {
        this.owner = owner;
        this.target = target;
        this.record = record;
    }

    @Override
    public final void operationComplete(final CompletedOperation operation) throws Exception {
        this.owner.onOperationComplete(this.target, this.record);
    }
}
