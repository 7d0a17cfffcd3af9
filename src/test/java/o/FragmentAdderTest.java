/*
 * Checks that addFragment places a fragment in the given container of an activity, tagged with the
 * fragment's simple class name.
 */
package o;

import static org.junit.Assert.assertSame;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import droidninja.filepicker.fragments.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentAdderTest {
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // AppCompatActivity rejects a non-AppCompat theme, so the theme must be set before
            // super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }
    }

    public static class Page extends BaseFragment {
    }

    @Test
    public void addsTheFragmentUnderItsClassName() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Page page = new Page();

        FragmentAdder.addFragment(host, android.R.id.content, page);
        // Fragment transactions commit asynchronously; running them now lets the lookup by tag see
        // the fragment.
        host.getSupportFragmentManager().executePendingTransactions();

        assertSame(page, host.getSupportFragmentManager().findFragmentByTag("Page"));
    }
}
