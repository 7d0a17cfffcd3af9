/*
 * Pins down parseRegion's mapping from text to Region. Only the four exact upper-case names are
 * accepted, and anything else, null and the empty string included, is rejected with
 * IllegalArgumentException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.amazon.identity.auth.device.api.authorization.Region;

import org.junit.Test;

public class RegionParserTest {

    @Test
    public void parsesTheFourExactNames() {
        assertEquals(Region.AUTO, RegionParser.parseRegion("AUTO"));
        assertEquals(Region.NA, RegionParser.parseRegion("NA"));
        assertEquals(Region.EU, RegionParser.parseRegion("EU"));
        assertEquals(Region.FE, RegionParser.parseRegion("FE"));
    }

    @Test
    public void rejectsEmptyAndUnknownNames() {
        assertThrows(IllegalArgumentException.class, () -> RegionParser.parseRegion(null));
        assertThrows(IllegalArgumentException.class, () -> RegionParser.parseRegion(""));
        // Matching is case-sensitive, so lower-case "eu" is rejected, and the message quotes the
        // input so a bad value can be traced.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> RegionParser.parseRegion("eu"));
        assertTrue(e.getMessage().contains("eu"));
    }
}
