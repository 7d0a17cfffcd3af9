package o;

/**
 * The second input of a PaneTitle, as PaneTitleFactory's provider supplies it.
 */
public class ChangeSource {
}
