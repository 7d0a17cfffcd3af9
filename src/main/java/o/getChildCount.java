package o;

/**
 * The user that MiniProfileQueryResponse carries; its users call none of its members.
 */
public interface getChildCount {
}
