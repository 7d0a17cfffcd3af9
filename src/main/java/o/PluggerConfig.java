package o;

/**
 * The plugger's settings, handed to its network module when the core component is built.
 */
public final class PluggerConfig {
}
