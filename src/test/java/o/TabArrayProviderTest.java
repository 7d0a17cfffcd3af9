/*
 * Checks that TabArrayProvider returns an empty extractor array, both with no arguments and with
 * null arguments.
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TabArrayProviderTest {

    @Test
    public void theFactoryGivesNoExtractorsWhateverTheSource() {
        TabArrayProvider factory = new TabArrayProvider();
        assertEquals(0, factory.createExtractors().length);
        assertEquals(0, factory.createExtractors(null, null).length);
    }
}
