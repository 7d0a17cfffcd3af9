package o;

/**
 * The answer of the user/experiments endpoint.
 */
public class ExperimentsResponse {
}
