/*
 * Tests that OnCommitContentListener, even built with null, passes a commit on to ContentHost,
 * comparing against the count before the call because that static counter outlives each test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class OnCommitContentListenerTest {

    @Test
    public void commitIsHandedToTheContentHost() {
        int before = ContentHost.commits;
        CallbackDispatcher.Listener listener = new OnCommitContentListener(null);
        listener.onCommitContent(this, null);
        assertEquals(before + 1, ContentHost.commits);
        assertNull(ContentHost.committed);
    }
}
