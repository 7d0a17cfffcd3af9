package core;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * SRP session values: creates the private and public values and derives the shared secret
 * from the other party's public value.
 */
public class SrpSession {

    /**
     * The random private value b.
     */
    protected BigInteger privateKey;

    /**
     * The public value <code>g^b % N</code>.
     */
    protected BigInteger publicKey;

    /**
     * The group parameters: the prime modulus N and the generator g.
     */
    protected BigInteger modulus, generator;
    /**
     * x is derived by computePublicKey; scrambler is the u value set by processServerPublic.
     */
    protected BigInteger x, scrambler;
    /**
     * The other party's public value, checked against the modulus.
     */
    protected BigInteger serverPublic;
    protected HashAlgorithm digest;
    protected SecureRandom random;


    /**
     * Computes <code>S = (P - k*g^x % N)^(u*x + b) % N</code>, where P is the other party's
     * public value and <code>k = H(N, g)</code>.
     *
     * @return the shared secret
     */
    private BigInteger computeSessionKey()
    {
        // k depends only on N and g, so it is the same for every session that uses the same group.
        BigInteger multiplier = SrpMath.computeMultiplier(digest, modulus, generator);
        // Exponent u*x + b; it is not reduced, so modPow receives the full value.
        BigInteger exponent = scrambler.multiply(x).add(privateKey);
        // k*g^x mod N is subtracted from the other party's value before the power is taken.
        BigInteger cofactor = generator.modPow(x, modulus).multiply(multiplier).mod(modulus);
        // mod comes before modPow so a negative difference becomes a residue in [0, N).
        return serverPublic.subtract(cofactor).mod(modulus).modPow(exponent, modulus);
    }

    /**
     * @return a random Big Integer derived from the modulus
     */
    protected BigInteger generateRandom()
    {
        // Draws the private value b with the modulus as its bound.
        return SrpMath.randomPrivateValue(modulus, random);
    }

    /**
     * Checks and stores the other party's public value, computes the scrambler <code>u</code>
     * from both public values and returns the shared secret.
     *
     * @param param1 the other party's public value
     * @return the key computed
     */
    public BigInteger processServerPublic(BigInteger param1)
    {
        // The value is stored only after passing the check against N; if the check fails, nothing
        // here changes.
        serverPublic = SrpMath.checkPublicValue(modulus, param1);
        // Uses publicKey, so computePublicKey must run first on this session.
        scrambler = SrpMath.computeScrambler(digest, modulus, publicKey, serverPublic);
        return computeSessionKey();
    }

    /**
     * Computes <code>x</code> from the given inputs, picks a random private value <code>b</code>
     * and computes the public value.
     *
     * @param param1 first input hashed into x
     * @param param2 second input hashed into x
     * @param param3 third input hashed into x
     * @return a BigInteger set to <code>g^b % N</code>
     */
    public BigInteger computePublicKey(byte[] param1, byte[] param2, byte[] param3)
    {
        // setParameters must already have supplied the digest, the group and the random source.
        x = SrpMath.computeX(digest, param1, param2, param3);

        privateKey = generateRandom();
        // Each call picks a new b, so any earlier public value and shared secret no longer match.
        publicKey = generator.modPow(privateKey, modulus);
        return publicKey;
    }

    /**
     * Sets the group parameters, the hash algorithm and the random source.
     *
     * @param aResN        the prime modulus N
     * @param aResg        the generator g
     * @param anAlgorithm  the hash algorithm
     * @param aRandom      the random source for the private value
     */
    public void setParameters(BigInteger aResN, BigInteger aResg, HashAlgorithm anAlgorithm, SecureRandom aRandom)
    {
        this.modulus = aResN;
        this.generator = aResg;
        this.digest = anAlgorithm;
        this.random = aRandom;
    }

    /**
     * @param aIdElementLib the group providing the prime modulus and the generator
     * @param anAlgorithm   the hash algorithm
     * @param aRandom       the random source for the private value
     */
    public void setParameters(SrpGroupParams aIdElementLib, HashAlgorithm anAlgorithm, SecureRandom aRandom)
    {
        // Takes N and g from the group and delegates the rest.
        setParameters(aIdElementLib.getPrime(), aIdElementLib.getGenerator(), anAlgorithm, aRandom);
    }
}
