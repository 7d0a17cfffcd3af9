/*
 * Wraps a BigInteger as an Argument, passing true and the given parameters to the superclass.
 */
package o;

import java.math.BigInteger;

public class BigIntegerArgument extends Argument {
    private BigInteger value;

    public BigIntegerArgument(BigInteger bigInteger, ArgumentParameters parameters) {
        super(true, parameters);
        this.value = bigInteger;
    }

    public BigInteger getValue() {
        return this.value;
    }
}
