package app;

/** The plugger's source of a plugin's config. */
public interface ConfigProvider {
}
