package o;

import com.app.dream11.model.GameConfig;

import java.util.List;

/**
 * This type token use for getting  list of {@link GameConfig}
 * from JSON data using {@link JsonProvider}
 */
class GameConfigListTypeToken extends TypeHolder<List<GameConfig>> {
}
