/*
 * Declares the Retrofit request for one country's list of game configurations.
 */
package o;

import com.app.dream11.model.GameConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The games endpoint, as Retrofit reads it (HttpInterface.games in Retrofit's own annotations).
 */
public interface GamesService {
    /**
     * The path is relative to the Retrofit base URL, so country 1 becomes games?country=1.
     */
    @GET("games")
    Call<List<GameConfig>> games(@Query("country") int country);
}
