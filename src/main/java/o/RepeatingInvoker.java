/*
 * Trigger that fires once: fire() invokes the inherited callback count times, and isFired then
 * reports true.
 */
package o;

public final class RepeatingInvoker extends CallbackTrigger {
    public int count;
    public boolean done;

    // Runs the callback count times, only on the first call.
    @Override
    public void fire() {
        if (!this.done) {
            this.done = true;
            // count is copied before looping, so callbacks that change it don't change the number
            // of iterations.
            int times = this.count;
            for (int i = 0; i < times; i++) {
                NoArgFunction<UnitValue> callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }

    @Override
    public boolean isFired() {
        return this.done;
    }
}
