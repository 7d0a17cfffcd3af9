/*
 * Adds nothing to o.FragmentHelper; the constructor passes the fragment manager and container view
 * id straight through.
 */
package common;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment placer under the name that package common's users import; the work is
 * o.FragmentHelper's.
 */
public class FragmentHelper extends o.FragmentHelper {

    public FragmentHelper(FragmentManager fragmentManager, int containerId) {
        super(fragmentManager, containerId);
    }
}
