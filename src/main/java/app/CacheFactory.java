package app;

/**
 * The game config service that the app component binds.
 */
public interface CacheFactory extends o.GameConfigService {
}
