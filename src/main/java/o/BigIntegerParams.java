/*
 * Parameter holder that exposes a single BigInteger value through a read-only getter.
 */
package o;

import java.math.BigInteger;

public class BigIntegerParams extends ParameterSpecBase {

    private BigInteger value;

    public BigIntegerParams() {

    }

    public BigInteger getValue() {
        return value;
    }

}
