package o;

/**
 * One story of a story group; the stories listener only receives it.
 */
public class ActionBarContextView {
}
