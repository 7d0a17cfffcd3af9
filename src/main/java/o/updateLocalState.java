package o;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

/**
 * Fragment that keeps listeners in insertion order; LinkedHashSet drops a second add of an equal
 * listener.
 */
public abstract class updateLocalState<S> extends Fragment {

    public final LinkedHashSet<updateTint<S>> listeners = new LinkedHashSet<>();



    /**
     * Adds a {@link updateTint} listener.
     *
     * @param listener Listener to add
     * @return {@code true} if the listener was added
     */
    public boolean addListener(updateTint<S> listener) {
        // Returns false when an equal listener is already registered.
        return listeners.add(listener);
    }


    /** Clears the listeners */
    public void clearListeners() {
        listeners.clear();
    }

}
