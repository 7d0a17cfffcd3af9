/*
 * Stores the result of passing a BigInteger through the given parameters' encode method, and hands
 * true and those parameters to the superclass.
 */
package o;

import java.math.BigInteger;

public class BigIntegerParameter
extends getMatchingArgs {
    private final BigInteger value;

    public BigIntegerParameter(BigInteger bigInteger, putAction parameters) {
        super(true, parameters);
        this.value = parameters.encode(bigInteger);
    }

    public BigInteger getValue() {
        return this.value;
    }
}
