/*
 * Calls setLayoutManager with a factory that records the list it is given and returns a prepared
 * LinearLayoutManager. It then checks that the factory saw that very list and that the list now
 * holds the returned manager.
 */
package o;

import static org.junit.Assert.assertSame;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "layoutManager" binding adapter gives the list the manager its factory builds for it. */
@RunWith(RobolectricTestRunner.class)
public class RecyclerViewBindingsTest {
    @Test
    public void setsTheManagerBuiltForThatList() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // A one-element array lets the lambda record the list.
        RecyclerView[] seen = new RecyclerView[1];
        LinearLayoutManager manager = new LinearLayoutManager(list.getContext());
        RecyclerViewBindings.setLayoutManager(list, rv -> {
            seen[0] = rv;
            return manager;
        });
        assertSame(list, seen[0]);
        assertSame(manager, list.getLayoutManager());
    }
}
