package o;

/**
 * One interactive component of a story; the stories listener only receives it.
 */
public class StoryComponentEntry {
}
