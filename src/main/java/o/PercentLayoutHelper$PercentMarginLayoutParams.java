/*
 * Holds a BigInteger value and exposes it through a getter.
 */
package o;

import java.math.BigInteger;

public class PercentLayoutHelper$PercentMarginLayoutParams extends ValueParamsBase {
    private BigInteger value;

    public BigInteger getValue() {
        return this.value;
    }
}
