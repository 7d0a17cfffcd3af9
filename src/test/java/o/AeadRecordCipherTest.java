/*
 * Drives the handshake entirely in memory: pump moves each side's pending output to the other,
 * with no sockets involved. After the handshake, records go both ways between the two ciphers that
 * Crypto captured. A record with a flipped bit must make AeadRecordCipher raise a TlsFatalAlert.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;

import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.AEADBlockCipher;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.tls.BasicTlsPSKIdentity;
import org.bouncycastle.tls.CipherSuite;
import org.bouncycastle.tls.ContentType;
import org.bouncycastle.tls.PSKTlsClient;
import org.bouncycastle.tls.PSKTlsServer;
import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsClientProtocol;
import org.bouncycastle.tls.TlsFatalAlert;
import org.bouncycastle.tls.TlsPSKIdentityManager;
import org.bouncycastle.tls.TlsProtocol;
import org.bouncycastle.tls.TlsServerProtocol;
import org.bouncycastle.tls.crypto.TlsCipher;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.TlsDecodeResult;
import org.bouncycastle.tls.crypto.TlsEncodeResult;
import org.bouncycastle.tls.crypto.impl.TlsAEADCipherImpl;
import org.bouncycastle.tls.crypto.impl.bc.BcTlsCrypto;
import org.junit.Test;

/**
 * A TLS 1.2 PSK handshake with AES-128-GCM in memory: the client's keys also go to an
 * AeadRecordCipher, whose records Bouncy Castle's server-side cipher must read and answer.
 */
public class AeadRecordCipherTest {
    /**
     * Both sides use this same array: the client sends it with its identity, and the server's
     * getPSK returns it for any identity, so both derive the same keys.
     */
    private static final byte[] PSK = new byte[16];
    private static final int[] SUITES = { CipherSuite.TLS_PSK_WITH_AES_128_GCM_SHA256 };

    /** AES-GCM on Bouncy Castle's engine; a failed tag surfaces as a runtime error. */
    static final class Gcm implements TlsAEADCipherImpl {
        private final boolean encrypt;
        private final AEADBlockCipher gcm = GCMBlockCipher.newInstance(AESEngine.newInstance());
        private KeyParameter key;

        Gcm(boolean encrypt) {
            this.encrypt = encrypt;
        }

        public void setKey(byte[] bytes, int offset, int length) {
            key = new KeyParameter(bytes, offset, length);
        }

        public void init(byte[] nonce, int macSize) {
            // macSize arrives in bytes, but AEADParameters takes the tag length in bits, so a
            // 16-byte tag becomes 128.
            gcm.init(encrypt, new AEADParameters(key, macSize * 8, nonce));
        }

        public int getOutputSize(int length) {
            return gcm.getOutputSize(length);
        }

        /**
         * The AAD goes in first, then the body. doFinal then writes the rest after the n bytes
         * already produced: the final block and the tag when encrypting, or the tag check when
         * decrypting. The return value is n plus what doFinal adds.
         */
        public int doFinal(byte[] aad, byte[] in, int inOff, int length, byte[] out, int outOff) {
            gcm.processAADBytes(aad, 0, aad.length);
            int n = gcm.processBytes(in, inOff, length, out, outOff);
            try {
                return n + gcm.doFinal(out, outOff + n);
            } catch (InvalidCipherTextException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Keeps two ciphers built from the same parameters. mine holds the AeadRecordCipher for the
     * test to drive directly. bouncyCastle holds Bouncy Castle's own cipher, which is the one
     * returned and so the one the handshake protocol actually uses.
     */
    static final class Crypto extends BcTlsCrypto {
        AeadRecordCipher mine;
        TlsCipher bouncyCastle;

        Crypto() {
            super(new SecureRandom());
        }

        @Override
        public TlsCipher createCipher(TlsCryptoParameters params, int encryptionAlgorithm, int macAlgorithm) throws IOException {
            mine = new AeadRecordCipher(params, new Gcm(true), new Gcm(false), 16, 16, 3);
            bouncyCastle = super.createCipher(params, encryptionAlgorithm, macAlgorithm);
            return bouncyCastle;
        }
    }

    private static void pump(TlsProtocol from, TlsProtocol to) throws IOException {
        int available = from.getAvailableOutputBytes();
        if (available > 0) {
            byte[] bytes = new byte[available];
            from.readOutput(bytes, 0, available);
            to.offerInput(bytes);
        }
    }

    private static byte[] plain(TlsDecodeResult result) {
        return Arrays.copyOfRange(result.buf, result.off, result.off + result.len);
    }

    @Test
    public void recordsInteroperateWithBouncyCastlesCipher() throws Exception {
        Crypto clientCrypto = new Crypto();
        Crypto serverCrypto = new Crypto();
        PSKTlsClient client = new PSKTlsClient(clientCrypto, new BasicTlsPSKIdentity("client", PSK)) {
            @Override
            protected ProtocolVersion[] getSupportedVersions() {
                return ProtocolVersion.TLSv12.only();
            }

            @Override
            protected int[] getSupportedCipherSuites() {
                return SUITES;
            }
        };
        PSKTlsServer server = new PSKTlsServer(serverCrypto, new TlsPSKIdentityManager() {
            public byte[] getHint() {
                return null;
            }

            public byte[] getPSK(byte[] identity) {
                return PSK;
            }
        }) {
            @Override
            protected ProtocolVersion[] getSupportedVersions() {
                return ProtocolVersion.TLSv12.only();
            }

            @Override
            protected int[] getSupportedCipherSuites() {
                return SUITES;
            }
        };
        TlsClientProtocol clientProtocol = new TlsClientProtocol();
        TlsServerProtocol serverProtocol = new TlsServerProtocol();
        serverProtocol.accept(server);
        clientProtocol.connect(client);
        // Ten rounds bound the loop, so a stalled handshake ends at the assertion below instead of
        // spinning. Each round passes client output to the server, then the server's answer back.
        for (int i = 0; i < 10 && !(clientProtocol.isConnected() && serverProtocol.isConnected()); i++) {
            pump(clientProtocol, serverProtocol);
            pump(serverProtocol, clientProtocol);
        }
        assertTrue(clientProtocol.isConnected() && serverProtocol.isConnected());

        byte[] message = "hello".getBytes(StandardCharsets.UTF_8);
        short data = ContentType.application_data;
        ProtocolVersion v12 = ProtocolVersion.TLSv12;
        TlsEncodeResult sent = clientCrypto.mine.encodePlaintext(7, data, v12, 5, message, 0, message.length);
        // encodePlaintext reserves 5 header bytes, so decoding starts at offset 5 and reads len -
        // 5. For "hello" the record is 5 header + 8 explicit nonce + 5 body + 16 tag = 34 bytes.
        assertEquals(5 + 8 + message.length + 16, sent.len);
        // The server decodes with the same sequence number, 7, that the client encoded with,
        // because both sides build the nonce and the AAD from it.
        assertArrayEquals(message, plain(serverCrypto.bouncyCastle.decodeCiphertext(7, data, v12, sent.buf, 5, sent.len - 5)));
        TlsEncodeResult reply = serverCrypto.bouncyCastle.encodePlaintext(8, data, v12, 5, message, 0, message.length);
        assertArrayEquals(message, plain(clientCrypto.mine.decodeCiphertext(8, data, v12, reply.buf, 5, reply.len - 5)));

        TlsEncodeResult tampered = serverCrypto.bouncyCastle.encodePlaintext(9, data, v12, 5, message, 0, message.length);
        // Flipping the last bit changes the trailing tag, so authentication must fail on decode.
        tampered.buf[tampered.len - 1] ^= 1;
        TlsFatalAlert alert = assertThrows(TlsFatalAlert.class,
                () -> clientCrypto.mine.decodeCiphertext(9, data, v12, tampered.buf, 5, tampered.len - 5));
        assertEquals(20, alert.getAlertDescription());
    }
}
