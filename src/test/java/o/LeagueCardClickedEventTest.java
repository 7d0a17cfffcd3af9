/*
 * Checks LeagueCardClickedEvent.toMap. With a zero defaults mask, every property set is written
 * under its key. A mask drops the matching optional properties. A missing required property makes
 * the constructor throw.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.IsAdmin;

import java.util.Map;

import org.junit.Test;

public class LeagueCardClickedEventTest {

    /**
     * Fills every constructor slot with fixed values, leaving three slots null, and takes only the
     * defaults mask as a variable.
     */
    private static LeagueCardClickedEvent card(int defaults) {
        return new LeagueCardClickedEvent(new Behaviour("NORMAL"), new ChannelUrl("sb_9"), null, null,
                new CollectionId("c1"), new ContestCategory("MEGA"), new ContestId("ct7"), new ContestPage("home"),
                new ContestSize(100), new ContestType("PUBLIC"), new CurrentSize(40), new EntryFee(49),
                new ErrorMessage("none"), new HasNetwork(true), new InviteCode("INV"), new IsAdmin(false),
                new IsConfirmed(true), new IsMultiEntry(false), new NetworkCount(2), new NetworkLabel("friends"),
                null, new PrizeAmount(1000.5), new RoundId(3), new SectionId("s2"), new SectionSequenceNumber(1),
                new TourId(5), defaults);
    }

    @Test
    public void defaultsMaskDropsOnlyTheOptionalProperties() {
        Map<String, Object> all = card(0).toMap();
        assertEquals("LeagueCardClicked", all.get("eventName"));
        assertEquals("sb_9", all.get("channelUrl"));
        assertEquals("friends", all.get("network_label"));
        // Numbers keep their boxed type: prizeAmount is a Double and contestSize an Integer.
        assertEquals(1000.5, all.get("prizeAmount"));
        assertEquals(100, all.get("contestSize"));

        // Mask bits line up with constructor positions counted from zero. 0x2 is ChannelUrl at 1,
        // 0x1000 is ErrorMessage at 12 and 0x80000 is NetworkLabel at 19, so those three keys
        // vanish while contestId stays.
        Map<String, Object> trimmed = card(0x1002 | 0x80000).toMap();
        assertFalse(trimmed.containsKey("channelUrl"));
        assertFalse(trimmed.containsKey("errorMessage"));
        assertFalse(trimmed.containsKey("network_label"));
        assertEquals("ct7", trimmed.get("contestId"));
    }

    @Test
    public void aMissingRequiredPropertyFailsConstruction() {
        // Several slots are null here, the first among them, and construction must fail before any
        // map can be built.
        assertThrows(NullPointerException.class, () -> new LeagueCardClickedEvent(null, null, null, null, null,
                new ContestCategory("MEGA"), new ContestId("ct7"), new ContestPage("home"), new ContestSize(1),
                new ContestType("PUBLIC"), new CurrentSize(0), new EntryFee(1), null, new HasNetwork(false),
                new InviteCode("I"), new IsAdmin(false), new IsConfirmed(false), new IsMultiEntry(false),
                new NetworkCount(0), null, null, new PrizeAmount(1), new RoundId(1), new SectionId("s"),
                new SectionSequenceNumber(0), new TourId(1), 0));
    }
}
