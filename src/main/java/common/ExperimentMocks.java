package common;

import java.util.HashMap;

/**
 * The mock server's experiments: each experiment's name with its mocked variables, as the JSON
 * object gives them.
 */
public class ExperimentMocks extends HashMap<String, Object> {
}
