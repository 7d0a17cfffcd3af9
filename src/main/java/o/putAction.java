/*
 * Declares a single method, so a lambda can supply the encoding.
 */
package o;

import java.math.BigInteger;

/**
 * Parameters that encode the value of a BigIntegerParameter.
 */
public interface putAction {
    BigInteger encode(BigInteger value);
}
