/*
 * Builds an ECDSA signature the way a TLS handshake carries it and checks
 * EcdsaSignature.verifyRawSignature against it. The hash is computed first and signed as-is, and
 * the verifier is handed that same hash, never the message. A second, different hash must fail,
 * which shows the check is bound to the hash given.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;

import org.bouncycastle.tls.DigitallySigned;
import org.bouncycastle.tls.HashAlgorithm;
import org.bouncycastle.tls.SignatureAlgorithm;
import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCryptoProvider;
import org.junit.Test;

public class EcdsaSignatureTest {

    @Test
    public void verifiesAnEcdsaSignatureOverTheHashAndRejectsAnotherHash() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        // A 256-bit EC key pair, made fresh for each run.
        generator.initialize(256);
        KeyPair keys = generator.generateKeyPair();
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        byte[] hash = sha256.digest("server key exchange".getBytes(StandardCharsets.UTF_8));
        // NONEwithECDSA signs the given bytes without hashing them again, so the signature covers
        // exactly the SHA-256 hash above.
        Signature signer = Signature.getInstance("NONEwithECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(hash);
        // Wraps the signature with its sha256/ecdsa algorithm pair as a TLS DigitallySigned value.
        DigitallySigned signed = new DigitallySigned(
                new SignatureAndHashAlgorithm(HashAlgorithm.sha256, SignatureAlgorithm.ecdsa), signer.sign());

        // The verifier gets the JCA TLS crypto and only the public half of the pair.
        EcdsaSignature verifier = new EcdsaSignature(
                new JcaTlsCryptoProvider().create(new SecureRandom()), keys.getPublic());

        assertTrue(verifier.verifyRawSignature(signed, hash));
        assertFalse(verifier.verifyRawSignature(signed, sha256.digest("other".getBytes(StandardCharsets.UTF_8))));
    }
}
