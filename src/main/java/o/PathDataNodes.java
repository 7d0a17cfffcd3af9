package o;

/**
 * The nodes of path data, as a PathMorpher makes them from a path string.
 */
public class PathDataNodes {
}
