package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the file picker library's fragment base (the library is not served): a plain
 * androidx Fragment that the app adds to its activities.
 */
public abstract class BaseFragment extends Fragment {
}
