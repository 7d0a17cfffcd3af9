package o;

/**
 * The appearance that a MediaSegmentInfo carries for its segment.
 */
public class updateAppearance {
}
