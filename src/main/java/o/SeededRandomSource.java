/*
 * Supplies random bytes from a hash-based SP 800-90A DRBG built on the given SecureRandom, with
 * the caller's seed as personalization.
 */
package o;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;

class SeededRandomSource implements RandomBytesSource
{
    private final SP800SecureRandom secureRandom;

    SeededRandomSource(SecureRandom random, byte[] seed)
    {
        byte[] personalization = new byte[32];

        // Each instance draws 32 fresh random bytes, which are passed to buildHash along with the
        // digest.
        random.nextBytes(personalization);

        this.secureRandom = new DrbgBuilder(random, false).withPersonalization(seed).buildHash(new HashDigest(), personalization, false);
    }

    @Override
    public byte[] generate(int len)
    {
        byte[] bytes = new byte[len];

        secureRandom.nextBytes(bytes);

        return bytes;
    }
}
