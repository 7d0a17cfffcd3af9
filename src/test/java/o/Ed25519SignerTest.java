/*
 * Signs a message through Ed25519Signer's stream signer and verifies the result with the JDK's own
 * Ed25519 Signature against the public key. The message goes in through the signer's output
 * stream, and getSignature then yields the signature bytes. The signer must also refuse an Ed448
 * algorithm with IllegalStateException.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;

import org.bouncycastle.tls.SignatureAndHashAlgorithm;
import org.bouncycastle.tls.crypto.TlsStreamSigner;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCrypto;
import org.bouncycastle.tls.crypto.impl.jcajce.JcaTlsCryptoProvider;
import org.junit.Test;

public class Ed25519SignerTest {

    @Test
    public void streamSignatureVerifiesUnderTheKeysPublicHalf() throws Exception {
        JcaTlsCrypto crypto = new JcaTlsCryptoProvider().create(new SecureRandom());
        KeyPair keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        byte[] message = "handshake transcript".getBytes(StandardCharsets.UTF_8);

        TlsStreamSigner signer = new Ed25519Signer(crypto, keys.getPrivate())
                .getStreamSigner(SignatureAndHashAlgorithm.ed25519);
        // Everything written to this stream is what gets signed, so getSignature is called only
        // after the whole message is written.
        OutputStream out = signer.getOutputStream();
        out.write(message);
        byte[] signature = signer.getSignature();

        // An independent verifier, so a pass shows the signature is plain Ed25519 over the message
        // bytes.
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(keys.getPublic());
        verifier.update(message);
        assertTrue(verifier.verify(signature));

        // Signature code 7 is Ed25519's own: the signer refuses Ed448's algorithm.
        try {
            new Ed25519Signer(crypto, keys.getPrivate()).getStreamSigner(SignatureAndHashAlgorithm.ed448);
            // Reached only if no exception was thrown, and then it always fails with this message.
            assertFalse("Ed448 algorithm accepted", true);
        } catch (IllegalStateException expected) {
        }
    }
}
