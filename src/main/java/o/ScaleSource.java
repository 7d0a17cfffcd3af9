package o;

/**
 * The first input of a PaneTitle, as PaneTitleFactory's provider supplies it.
 */
public class ScaleSource {
}
