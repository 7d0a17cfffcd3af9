/*
 * Background task that disconnects the wrapper from its service when one is set, clearing the
 * stored service and connection after the unbind call.
 */
package o;

final class ServiceUnbindTask extends BackgroundTask {
    final DatagramSocketWrapper wrapper;

    ServiceUnbindTask(DatagramSocketWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void execute() {
        if (DatagramSocketWrapper.getService(this.wrapper) != null) {
            DatagramSocketWrapper.getLogger(this.wrapper).debug("Unbind from service.", new Object[0]);
            DatagramSocketWrapper.getContext(this.wrapper).unbindService(DatagramSocketWrapper.getServiceConnection(this.wrapper));
            DatagramSocketWrapper.markUnbound(this.wrapper);
            DatagramSocketWrapper.setService(this.wrapper, null);
            DatagramSocketWrapper.clearServiceConnection(this.wrapper);
        }
        // Runs whether or not a service was set, so completeUnbind is reached even when there was
        // nothing to unbind.
        this.wrapper.completeUnbind();
    }
}
