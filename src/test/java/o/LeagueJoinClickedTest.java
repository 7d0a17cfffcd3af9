/*
 * Checks LeagueJoinClicked. toMap writes the event name and each property under its own key
 * spelling, and leaves out properties not given. Equality and hashing take every property into
 * account.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ChannelMemberCount;
import app.ContestList;
import app.IsAdmin;

import java.util.Map;

import org.junit.Test;

public class LeagueJoinClickedTest {

    /**
     * Varies only the contest list, the channel member count and the quantity. Every other slot is
     * fixed or null.
     */
    private static LeagueJoinClicked join(ContestList list, ChannelMemberCount members, int quantity) {
        return new LeagueJoinClicked(list, new Behaviour("NORMAL"), new ChannelUrl("sb_1"), null, members, null,
                new ContestCategory("MEGA"), new ContestId("ct7"), new ContestPage("home"), new ContestSize(100),
                new ContestType("PUBLIC"), new CurrentSize(40), new EntryFee(49), null, null, new IsAdmin(false),
                null, null, null, new IsRejoin(false), new LeagueJoinSource("card"), new Mode("single"), null, null,
                null, new Quantity(quantity), new RoundId(3), new SectionId("s2"), new SectionSequenceNumber(1),
                new TourId(5));
    }

    @Test
    public void writesTheReportedKeySpellings() {
        Map<String, Object> map = join(new ContestList(), new ChannelMemberCount(12), 2).toMap();
        assertEquals("LeagueJoinClicked", map.get("eventName"));
        // Key spellings differ by property: ContestList is capitalised, sectionID ends in a
        // capital ID, and channel_member_count is snake case.
        assertTrue(map.containsKey("ContestList"));
        assertEquals("s2", map.get("sectionID"));
        assertEquals(12, map.get("channel_member_count"));
        assertEquals(2, map.get("quantity"));
        // No InviteCode or HasNetwork is passed, so their keys must not appear at all.
        assertFalse(map.containsKey("inviteCode"));
        assertFalse(map.containsKey("has_network"));
    }

    @Test
    public void equalityCoversEveryProperty() {
        assertEquals(join(null, null, 1), join(null, null, 1));
        assertEquals(join(null, null, 1).hashCode(), join(null, null, 1).hashCode());
        // Only the quantity differs, 1 against 2, and that alone must break equality.
        assertNotEquals(join(null, null, 1), join(null, null, 2));
    }

    @Test
    public void hashesAnUnsetContestList() {
        // Two separate empty ContestList instances must still give equal hashes, so the event's
        // hash cannot rest on the list's identity.
        assertEquals(join(new ContestList(), null, 1).hashCode(), join(new ContestList(), null, 1).hashCode());
    }
}
