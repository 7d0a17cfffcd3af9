/*
 * AlgorithmParameterSpec holding two BigInteger values, fixed at construction and read back
 * through getters; neither is checked for null.
 */
package o;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public class PairParameterSpec implements AlgorithmParameterSpec {

    private BigInteger first;
    private BigInteger second;

    public PairParameterSpec(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }

    public BigInteger getSecond() {
        return second;
    }

    public BigInteger getFirst() {
        return first;
    }
}
