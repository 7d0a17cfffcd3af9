package o;

/**
 * The styling config of the story bar's group views; its users only pass it on.
 */
public final class GroupViewConfig {
}
