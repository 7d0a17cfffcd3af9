package o;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Base of the parameter specs (BigIntegerParams).
 */
public class ParameterSpecBase implements AlgorithmParameterSpec {
}
