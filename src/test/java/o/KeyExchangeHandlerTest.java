/*
 * Runs two KeyExchangeHandler instances against each other over a CryptoProvider built from the
 * platform's EC key pair generator, key factory and ECDH key agreement. Each side first makes its
 * public key bytes, then reads the other side's bytes. The secrets the two sides then hold must be
 * equal byte for byte.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyAgreement;

import org.junit.Test;

public class KeyExchangeHandlerTest {

    /** Elliptic-curve Diffie-Hellman over the platform's own provider. */
    private static final class Ecdh implements CryptoProvider {
        /**
         * Keys are made on the secp256r1 curve. Checked JCA exceptions are wrapped in IOException,
         * as the interface methods declare.
         */
        @Override
        public KeyPair generateKeyPair() throws IOException {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                return generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        @Override
        public byte[] encodePublicKey(PublicKey publicKey) {
            // Gives the X.509 SubjectPublicKeyInfo encoding, which decodePublicKey reads back
            // through X509EncodedKeySpec.
            return publicKey.getEncoded();
        }

        @Override
        public PublicKey decodePublicKey(byte[] encoded) throws IOException {
            try {
                return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encoded));
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }

        @Override
        public SharedSecret computeSharedSecret(PrivateKey privateKey, PublicKey publicKey) throws IOException {
            try {
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(privateKey);
                // Two-party ECDH has a single phase, so the peer key is passed with lastPhase set
                // to true.
                agreement.doPhase(publicKey, true);
                byte[] secret = agreement.generateSecret();
                return new Secret(secret);
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
    }

    private static final class Secret implements SharedSecret {
        /**
         * Holds the agreed bytes exactly as given, so the test can compare the two sides directly.
         */
        final byte[] bytes;

        Secret(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    @Test
    public void bothSidesAgreeTheSameSecret() throws Exception {
        KeyExchangeHandler alice = new KeyExchangeHandler(new Ecdh());
        KeyExchangeHandler bob = new KeyExchangeHandler(new Ecdh());
        byte[] fromAlice = alice.generatePublicKeyBytes();
        byte[] fromBob = bob.generatePublicKeyBytes();
        alice.parsePublicKey(fromBob);
        bob.parsePublicKey(fromAlice);
        // The casts assume getProfileVerifier hands back the SharedSecret that
        // Ecdh.computeSharedSecret made.
        assertArrayEquals(((Secret) alice.getProfileVerifier()).bytes, ((Secret) bob.getProfileVerifier()).bytes);
    }
}
