/*
 * Checks that SearchTagSelected.toMap writes the event name plus one entry per wrapped property
 * under fixed keys. Bits set in the last constructor argument remove the matching properties from
 * the map.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.ChannelCustomType;
import app.IsAdmin;

import org.junit.Test;

import java.util.Map;

public class SearchTagSelectedTest {
    @Test
    public void mapCarriesTheSetPropertiesAndLeavesOutTheMaskedOnes() {
        // Bits 4 (member count), 16 (media type), 32 (other user) and 128 (result count) drop
        // those arguments.
        SearchTagSelected event = new SearchTagSelected(new ChannelUrl("sendbird_group_1"),
                new ChannelCustomType("group"), new app.ChannelMemberCount(4), new IsAdmin(true),
                new MediaType("GIF"), new OtherUserId(7L), new SearchKeyword("goal"),
                new SearchResultCount(12), new SearchType("quick"), 4 | 16 | 32 | 128);

        Map<String, Object> map = event.toMap();

        // eventName and channelUrl are camelCase while the other keys are snake_case, so each key
        // is checked exactly as written.
        assertEquals("SearchTagSelected", map.get("eventName"));
        assertEquals("sendbird_group_1", map.get("channelUrl"));
        assertEquals("group", map.get("channel_custom_type"));
        assertEquals("goal", map.get("search_keyword"));
        assertEquals("quick", map.get("search_type"));
        // Masked properties are absent keys, not keys mapped to null, which is why containsKey is
        // used instead of get.
        assertFalse(map.containsKey("channel_member_count"));
        assertFalse(map.containsKey("media_type"));
        assertFalse(map.containsKey("other_user_id"));
        assertFalse(map.containsKey("search_result_count"));
    }
}
