package o;

/**
 * A request made by an action button.
 */
public class ActionButtonRequest {
}
