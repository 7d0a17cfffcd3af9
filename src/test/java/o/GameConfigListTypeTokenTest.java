/*
 * Checks that the type token gives Gson a list-of-GameConfig type. A JSON array then becomes
 * GameConfig objects, with the nested config read as well.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.dream11.model.GameConfig;
import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;

public class GameConfigListTypeTokenTest {

    @Test
    public void readsGamesListFromJson() {
        // The second entry carries only wlsId and wlsSlug, showing that absent fields don't stop
        // parsing.
        String json = "[{\"id\":\"7\",\"gameId\":\"g1\",\"gameName\":\"Cricket\",\"wlsId\":\"1\","
                + "\"wlsSlug\":\"cricket\",\"isDreamTeamEnabled\":true,"
                + "\"wlsConfig\":{\"newTeamCardBackground\":\"card.png\"}},"
                + "{\"wlsId\":\"2\",\"wlsSlug\":\"football\"}]";

        List<GameConfig> games =
                new Gson().fromJson(json, new GameConfigListTypeToken().getType());

        assertEquals(2, games.size());
        GameConfig cricket = games.get(0);
        assertEquals("cricket", cricket.getWLSSlug());
        assertEquals("1", cricket.getWlsId());
        assertTrue(cricket.isDreamTeamEnabled());
        // wlsConfig is read into its own typed object, whose getter returns the nested value.
        assertEquals("card.png", cricket.getWlsConfig().getNewTeamCardBackground());
        assertEquals("football", games.get(1).getWLSSlug());
    }
}
