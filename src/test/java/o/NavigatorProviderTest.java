/*
 * Checks when NavigatorProvider replaces the default it is given with one read from an entry's
 * attributes. That happens only when the flag is true and an attribute named DEFAULT_VALUE_KEY
 * exists. assertSame shows that in every other case the given default comes back as the same
 * instance.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NavigatorProviderTest {

    /**
     * The anonymous subclass supplies only the value string; the name is set afterwards through
     * setName.
     */
    private static Attribute attribute(String name, String value) {
        Attribute attribute = new Attribute() {
            @Override
            public String getValueString() {
                return value;
            }
        };
        attribute.setName(name);
        return attribute;
    }

    @Test
    public void derivesDefaultOnlyWhenAskedAndFound() {
        DefaultValue given = DefaultValue.of("given");
        EntryList.Entry entry = new EntryList.Entry();
        assertSame(given, new NavigatorProvider(entry, true, given).getDefaultValue());
        entry.getAttributes().add(attribute("other", "x"));
        assertSame(given, new NavigatorProvider(entry, true, given).getDefaultValue());
        entry.getAttributes().add(attribute(Attribute.DEFAULT_VALUE_KEY, "7"));
        // The matching attribute is present here, yet with the flag false the given default still
        // wins.
        assertSame(given, new NavigatorProvider(entry, false, given).getDefaultValue());
        assertEquals("7", new NavigatorProvider(entry, true, given).getDefaultValue().getValue());
    }
}
