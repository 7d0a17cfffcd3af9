/*
 * Subclass of Bouncy Castle's SRP6GroupParameters; getPrime and getGenerator return the stored N
 * and g under these names.
 */
package core;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.SRP6GroupParameters;

/**
 * An SRP group: the prime modulus N and the generator g.
 */
public class SrpGroupParams extends SRP6GroupParameters {

    public SrpGroupParams(BigInteger prime, BigInteger generator) {
        super(prime, generator);
    }

    public BigInteger getPrime() {
        return getN();
    }

    public BigInteger getGenerator() {
        return getG();
    }
}
