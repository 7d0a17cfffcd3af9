/*
 * A mapper turns a mini profile query response into display data: user type, first profile
 * picture, career stats parsed from text, award count and skill score. The percentage stat "64"
 * becomes the integer 64. The number stat "12345" is grouped as "12,345". Award images become
 * avatar sources, padded with empty strings to four entries.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery;
import com.app.dream11.core.service.graphql.api.type.StatType;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class MiniProfileMapperTest {

    @Test
    public void mapsStatsAwardsAndPadsAvatarsToFour() {
        // Nulls fill the optional fields and the mapper must cope with them: the relation status
        // comes back null and the verified icon becomes the empty string.
        MiniProfileQuery.User user = new MiniProfileQuery.User("Opponent", 7, "guid-7",
                com.app.dream11.core.service.graphql.api.type.UserType.CELEBRITY, "Full Name", "Pune", "Team", "Name",
                Collections.singletonList(new MiniProfileQuery.ProfilePic("Artwork", "pic.png")), null,
                new MiniProfileQuery.SkillScoreTotal("SkillScoreTotal", 88), true, null,
                Arrays.asList(new MiniProfileQuery.CareerStat("CareerStat", "Win Rate", StatType.PERCENTAGE, "64"),
                        new MiniProfileQuery.CareerStat("CareerStat", "Contests", StatType.NUMBER, "12345")),
                null,
                new MiniProfileQuery.Awards("AwardsResponse", 2, Arrays.asList(
                        new MiniProfileQuery.Edge("Award", Collections.singletonList(new MiniProfileQuery.Image("Artwork", "a.png"))),
                        new MiniProfileQuery.Edge("Award", Collections.emptyList()))));

        MiniProfileData data = new MiniProfileMapper().map(new MiniProfileQuery.Data(user)).data;

        assertEquals(UserType.CELEBRITY, data.type);
        assertEquals("pic.png", data.imageUrl);
        assertEquals("", data.verifiedIcon);
        assertNull(data.relationStatus);
        assertEquals(Integer.valueOf(64), data.winRate);
        assertEquals("12,345", data.contest);
        assertEquals(Integer.valueOf(2), data.awardsCount);
        assertEquals(Integer.valueOf(88), data.skillScore);
        List<String> sources = new ArrayList<>();
        for (AvatarItem item : data.avatarItems) {
            sources.add(item.src);
        }
        // Only the first award has an image, and the list is filled out with empty sources to four
        // entries.
        assertEquals(Arrays.asList("a.png", "", "", ""), sources);
    }
}
