/*
 * Adds a fragment into a container with slide-left animations, tagged with its simple class name.
 */
package o;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import droidninja.filepicker.fragments.BaseFragment;

public class FragmentAdder
{
	public static void addFragment(AppCompatActivity activity, int container, BaseFragment fragment)
	{

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out);
		// add keeps any fragment already in the container, and commit schedules the change instead
		// of running it at once.
		ft.add(container, fragment, fragment.getClass().getSimpleName())
				.commit();
	}

}
