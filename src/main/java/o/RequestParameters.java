package o;

/**
 * Request whose parameter set is fixed at construction and never null.
 */
public class RequestParameters extends BaseRequest {
    private final ParameterSet parameters;

    /**
     * Instantiates a new Request Parameters object.
     *
     * @param parameters the request parameters; must not be null
     */
    protected RequestParameters(boolean shouldParseResponse, ParameterSet parameters) {
        super(shouldParseResponse);

        // Rejects null up front so getParameters never returns null.
        if (parameters == null) {
            throw new NullPointerException("'parameters' cannot be null");
        }

        this.parameters = parameters;
    }

    /**
     * Returns the request parameters.
     *
     * @return the request parameters
     */
    public ParameterSet getParameters() {
        return parameters;
    }
}
