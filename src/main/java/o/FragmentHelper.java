/*
 * Places fragments into one container view through a FragmentManager. showFragment swaps the
 * container's content; addFragment stacks a new fragment over it so back returns.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts an activity's screens, as fragments, into its content container.
 */
public class FragmentHelper {

    private final FragmentManager fragmentManager;
    private final int containerId;

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** Shows the fragment in place of the container's current one. */
    public void showFragment(Fragment fragment, String tag) {
        // Replace removes the fragments currently in the container. commitAllowingStateLoss
        // commits even after the state is saved, and such a change can be lost when the activity
        // is restored.
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitAllowingStateLoss();
    }

    /** Adds the fragment over the current one; back returns to the one before. */
    public void addFragment(Fragment fragment, String tag) {
        // The tag also names the back-stack entry, so popping that name undoes this add.
        fragmentManager.beginTransaction().add(containerId, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }
}
