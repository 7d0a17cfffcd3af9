package o;

/**
 * The body of a user/experiments request.
 */
public class ExperimentsRequest {
}
