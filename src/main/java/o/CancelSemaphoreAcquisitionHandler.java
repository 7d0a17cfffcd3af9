/*
 * Cancellation callback for one pending semaphore acquisition: invoke casts its argument to
 * Throwable and passes it to onCancel, which ignores the cause and asks the semaphore state to
 * cancel the acquisition at the stored index.
 */
package o;

final class CancelSemaphoreAcquisitionHandler extends CancelHandlerBase {
    private final SemaphoreState semaphore;
    private final int index;

    @Override
    public Object invoke(Object obj) {
        onCancel((Throwable) obj);
        // Returns the unit singleton so the callback fits a value-returning function shape.
        return UnitResult.INSTANCE;
    }

    public CancelSemaphoreAcquisitionHandler(SemaphoreState semaphore, int index) {
        this.semaphore = semaphore;
        this.index = index;
    }

    @Override
    public void onCancel(Throwable cause) {
        this.semaphore.cancelAcquisition(this.index);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelSemaphoreAcquisitionHandler[");
        sb.append(this.semaphore);
        sb.append(", ");
        sb.append(this.index);
        sb.append(']');
        return sb.toString();
    }
}
