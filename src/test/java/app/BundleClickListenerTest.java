/*
 * Checks that each click runs every action of the bundle in the given order and keeps no state
 * between clicks, so two clicks with a null view give "abab".
 */
package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BundleClickListenerTest {

    @Test
    public void clickRunsTheBundlesActionsInOrder() {
        StringBuilder runs = new StringBuilder();
        BundleClickListener listener = new BundleClickListener(
                new ActionBundle(() -> runs.append('a'), () -> runs.append('b')));
        listener.onClick(null);
        listener.onClick(null);
        assertEquals("abab", runs.toString());
    }
}
