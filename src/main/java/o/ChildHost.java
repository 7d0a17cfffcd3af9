/*
 * Holds one ChildListener in a lazily created, process-wide singleton. The listener is null until
 * setListener is called.
 */
package o;

public class ChildHost {

    private static ChildHost instance;

    private ChildListener listener;

    private ChildHost() {

    }

    public static ChildHost getInstance() {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (ChildHost.class) {
            if (instance == null) {
                instance = new ChildHost();
            }
            return instance;
        }

    }

    public ChildListener getListener() {
        return listener;
    }

    public void setListener(ChildListener listener) {
        this.listener = listener;
    }
}
