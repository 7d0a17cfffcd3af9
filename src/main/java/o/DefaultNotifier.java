/*
 * Keeps a ChangeNotifier's listeners in a copy-on-write list, so each add or remove copies the
 * list and a reader always sees a fixed snapshot.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;

/** The shared ChangeNotifier: keeps its listeners, each once, in the order they were added. */
class DefaultNotifier extends ChangeNotifier {
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void addListener(Listener listener) {
        // Adding a listener that is already present, compared by equals, leaves the list
        // unchanged.
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
