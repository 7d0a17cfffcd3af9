package o;

/**
 * Node type that updateNodes holds.
 */
public interface interpolatePathDataNode {
}
