package app;

/**
 * One colour of a ColorSetProvider's set.
 */
public interface ColorEntry {
}
