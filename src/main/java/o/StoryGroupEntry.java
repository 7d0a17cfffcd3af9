package o;

/**
 * One story group of the story bar; the stories listener only receives it.
 */
public class StoryGroupEntry {
}
