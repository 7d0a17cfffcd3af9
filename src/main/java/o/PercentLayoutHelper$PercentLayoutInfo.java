/*
 * Extends the JCA ECParameterSpec with a name field that is set at construction and readable
 * afterwards.
 */
package o;

import java.math.BigInteger;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class PercentLayoutHelper$PercentLayoutInfo extends ECParameterSpec {
    private String name;

    public PercentLayoutHelper$PercentLayoutInfo(String name, EllipticCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
        // ECParameterSpec takes an int cofactor, so the BigInteger is converted with intValue,
        // which keeps only its low 32 bits.
        super(curve, generator, order, cofactor.intValue());
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
