/*
 * Encrypts and decrypts TLS records with two AEAD engines: writer decrypts incoming records with
 * clientFixedIv, and otherWriter encrypts outgoing ones with serverFixedIv. The constructor picks
 * a nonce layout from the negotiated version and the requested mode. It then keys both engines,
 * either by slicing one key block or, when explicitNonce is set, by HKDF from the handshake
 * traffic secrets through deriveKeys and deriveKeyAndIv. rekeyWriter and rekeyOtherWriter repeat
 * the HKDF step later from the connection parameters. encodePlaintext and decodeCiphertext each
 * build a per-record nonce and additional data, then run the engine in place.
 */
package o;

import java.io.IOException;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.SecurityParameters;
import org.bouncycastle.tls.TlsFatalAlert;
import org.bouncycastle.tls.TlsUtils;
import org.bouncycastle.tls.crypto.TlsCryptoParameters;
import org.bouncycastle.tls.crypto.TlsCryptoUtils;
import org.bouncycastle.tls.crypto.TlsDecodeResult;
import org.bouncycastle.tls.crypto.TlsEncodeResult;
import org.bouncycastle.tls.crypto.TlsSecret;
import org.bouncycastle.tls.crypto.impl.TlsAEADCipherImpl;
import org.bouncycastle.tls.crypto.impl.TlsImplUtils;

public class AeadRecordCipher implements RecordCipher
{
    protected final boolean explicitNonce;
    /**
     * Either 1 or 2 once the constructor finishes; it picks the nonce layout in encodePlaintext
     * and decodeCiphertext.
     */
    protected final int versionMode;
    protected final int recordHeaderLength;
    protected final int keyLength;
    protected final int fixedIvLength;
    /**
     * Number of nonce bytes carried at the front of each record body: 8 in mode 1, 0 in mode 2.
     * The limit methods also count it as per-record overhead.
     */
    protected final int tagLength;
    /**
     * Engine that decodeCiphertext decrypts with; otherWriter is the one encodePlaintext encrypts
     * with.
     */
    protected final TlsAEADCipherImpl writer;
    protected final TlsAEADCipherImpl otherWriter;
    protected final byte[] clientFixedIv;
    protected final byte[] serverFixedIv;
    protected final TlsCryptoParameters source;
    
    public AeadRecordCipher(final TlsCryptoParameters source, final TlsAEADCipherImpl otherWriter, final TlsAEADCipherImpl writer, final int keyLength, final int recordHeaderLength, final int requestedMode) throws IOException {
        final SecurityParameters params = source.getSecurityParametersHandshake();
        final ProtocolVersion version = params.getNegotiatedVersion();
        if (!TlsImplUtils.isTLSv12(version)) {
            throw new TlsFatalAlert((short)80);
        }
        // True only for TLS 1.3. It switches keying to HKDF, adds the encrypted content-type byte
        // and shortens the additional data.
        this.explicitNonce = TlsImplUtils.isTLSv13(version);
        this.versionMode = resolveVersion(this.explicitNonce, requestedMode);
        switch (this.versionMode) {
            case 1: {
                this.fixedIvLength = 4;
                this.tagLength = 8;
                break;
            }
            case 2: {
                this.fixedIvLength = 12;
                this.tagLength = 0;
                break;
            }
            default: {
                throw new TlsFatalAlert((short)80);
            }
        }
        this.source = source;
        this.keyLength = keyLength;
        this.recordHeaderLength = recordHeaderLength;
        this.writer = writer;
        this.otherWriter = otherWriter;
        this.clientFixedIv = new byte[this.fixedIvLength];
        this.serverFixedIv = new byte[this.fixedIvLength];
        final boolean isServer = source.isServer();
        // Here both engines take their keys from traffic secrets, so the key block and the priming
        // below are skipped. For writer the server-secret flag is inverted, so each engine uses
        // the secret of the side whose records it handles.
        if (this.explicitNonce) {
            this.deriveKeys(params, writer, this.clientFixedIv, !isServer);
            this.deriveKeys(params, otherWriter, this.serverFixedIv, isServer);
            return;
        }
        // Example: keyLength 16 in mode 1 gives 2*16 + 2*4 = 40 bytes.
        final int keyBlockLength = 2 * keyLength + 2 * this.fixedIvLength;
        final byte[] keyBlock = TlsImplUtils.calculateKeyBlock(source, keyBlockLength);
        int offset = 0;
        // The block is laid out as key, key, IV, IV. The first key and the first IV serve the
        // client-to-server direction: a server decodes with them and a client encodes with them.
        if (isServer) {
            writer.setKey(keyBlock, offset, keyLength);
            offset += keyLength;
            otherWriter.setKey(keyBlock, offset, keyLength);
            offset += keyLength;
            System.arraycopy(keyBlock, offset, this.clientFixedIv, 0, this.fixedIvLength);
            offset += this.fixedIvLength;
            System.arraycopy(keyBlock, offset, this.serverFixedIv, 0, this.fixedIvLength);
        }
        else {
            otherWriter.setKey(keyBlock, offset, keyLength);
            offset += keyLength;
            writer.setKey(keyBlock, offset, keyLength);
            offset += keyLength;
            System.arraycopy(keyBlock, offset, this.serverFixedIv, 0, this.fixedIvLength);
            offset += this.fixedIvLength;
            System.arraycopy(keyBlock, offset, this.clientFixedIv, 0, this.fixedIvLength);
        }
        offset += this.fixedIvLength;
        if (keyBlockLength != offset) {
            throw new TlsFatalAlert((short)80);
        }
        // Prime both engines with a nonce that cannot equal either fixed IV
        final byte[] dummyNonce = new byte[this.fixedIvLength + this.tagLength];
        // Neither nonce layout changes bytes 0 and 1 of the fixed IV, because the other 8 bytes go
        // after the IV at positions 4 to 11. Complementing those two bytes therefore keeps this
        // nonce different from every real one. fixedIvLength is at least 4, so both indices exist.
        dummyNonce[0] = (byte)~this.serverFixedIv[0];
        dummyNonce[1] = (byte)~this.clientFixedIv[1];
        otherWriter.init(dummyNonce, recordHeaderLength);
        writer.init(dummyNonce, recordHeaderLength);
    }
    
    /**
     * Requests 1 and 3 give 2 when explicitNonce is set and 1 otherwise. Request 2 always gives 2,
     * and any other value raises a fatal alert.
     */
    private static int resolveVersion(final boolean explicitNonce, final int requestedMode) throws IOException {
        switch (requestedMode) {
            case 1:
            case 3: {
                return explicitNonce ? 2 : 1;
            }
            case 2: {
                return 2;
            }
            default: {
                throw new TlsFatalAlert((short)80);
            }
        }
    }
    
    @Override
    public int getPlaintextLimit(final int ciphertextLimit) {
        // Subtracts the per-record overhead, plus one byte for the inner content type when
        // explicitNonce is set. Example: ciphertextLimit 100, recordHeaderLength 16, mode 2 with
        // explicitNonce gives 100 - 16 - 0 - 1 = 83. A negative result means the input is too
        // short to be a record.
        int limit = ciphertextLimit - this.recordHeaderLength - this.tagLength;
        if (this.explicitNonce) {
            --limit;
        }
        return limit;
    }
    
    @Override
    public void rekeyWriter() throws IOException {
        // Re-keys the decrypting engine and clientFixedIv from the connection's current traffic
        // secret. deriveKeys rejects this unless explicitNonce is set.
        this.deriveKeys(this.source.getSecurityParametersConnection(), this.writer, this.clientFixedIv, !this.source.isServer());
    }
    
    @Override
    public int getCiphertextLimit(final int plaintextLimit) {
        // Inverse of getPlaintextLimit: it adds the same overhead back.
        int limit = plaintextLimit + this.recordHeaderLength + this.tagLength;
        if (this.explicitNonce) {
            limit = limit + 1;
        }
        return limit;
    }
    
    protected void deriveKeyAndIv(final TlsAEADCipherImpl engine, final byte[] fixedIv, final TlsSecret secret, final int hashAlgorithm) throws IOException {
        final byte[] key = TlsCryptoUtils.hkdfExpandLabel(secret, hashAlgorithm, "key", TlsUtils.EMPTY_BYTES, this.keyLength).extract();
        final byte[] iv = TlsCryptoUtils.hkdfExpandLabel(secret, hashAlgorithm, "iv", TlsUtils.EMPTY_BYTES, this.fixedIvLength).extract();
        engine.setKey(key, 0, this.keyLength);
        // The IV is stored before the bit flip below, so fixedIv keeps the real value that
        // per-record nonces are built from; only the local copy passed to init changes.
        System.arraycopy(iv, 0, fixedIv, 0, this.fixedIvLength);
        // Flip a bit so the engine starts on a nonce other than the real one
        iv[0] ^= (byte)128;
        engine.init(iv, this.recordHeaderLength);
    }
    
    @Override
    public boolean isExplicitNonce() {
        return this.explicitNonce;
    }
    
    @Override
    public TlsDecodeResult decodeCiphertext(final long sequenceNumber, final short recordType, final ProtocolVersion version, final byte[] ciphertext, final int offset, final int length) throws IOException {
        if (this.getPlaintextLimit(length) < 0) {
            throw new TlsFatalAlert((short)50);
        }
        final byte[] nonce = new byte[this.clientFixedIv.length + this.tagLength];
        switch (this.versionMode) {
            default: {
                throw new TlsFatalAlert((short)80);
            }
            case 2: {
                // Mode 2: the 64-bit sequence number fills the last 8 of the 12 nonce bytes, then
                // the whole nonce is XORed with the fixed IV. Example: sequence 1 gives the fixed
                // IV with the low bit of its last byte flipped.
                TlsUtils.writeUint64(sequenceNumber, nonce, nonce.length - 8);
                for (int i = 0; i < this.clientFixedIv.length; ++i) {
                    nonce[i] ^= this.clientFixedIv[i];
                }
                break;
            }
            case 1: {
                // Mode 1: the 4-byte fixed IV, followed by the 8 nonce bytes the sender placed at
                // the start of the record.
                System.arraycopy(this.clientFixedIv, 0, nonce, 0, this.clientFixedIv.length);
                System.arraycopy(ciphertext, offset, nonce, nonce.length - this.tagLength, this.tagLength);
                break;
            }
        }
        final int encryptedOffset = offset + this.tagLength;
        final int encryptedLength = length - this.tagLength;
        // The expected length is known before decryption, so it can go into the 13-byte additional
        // data. It is then checked against the engine's actual output.
        int plaintextLength = this.writer.getOutputSize(encryptedLength);
        final byte[] additionalData = this.buildAdditionalData(sequenceNumber, recordType, version, length, plaintextLength);
        final int decryptedLength;
        try {
            // Decryption runs in place and overwrites the ciphertext, and the returned result
            // points into that same array. Any runtime exception from the engine becomes a fatal
            // alert.
            this.writer.init(nonce, this.recordHeaderLength);
            decryptedLength = this.writer.doFinal(additionalData, ciphertext, encryptedOffset, encryptedLength, ciphertext, encryptedOffset);
        }
        catch (RuntimeException ex) {
            throw new TlsFatalAlert((short)20, ex);
        }
        if (decryptedLength != plaintextLength) {
            throw new TlsFatalAlert((short)80);
        }
        short contentType = recordType;
        if (this.explicitNonce) {
            // Skip trailing zero padding; the last non-zero byte is the content type
            byte b;
            // Example: decrypted bytes a b T 0 0, with T non-zero, leave plaintextLength 2 and
            // content type T. A record that decrypts to all zeros reaches the negative check and
            // fails.
            do {
                --plaintextLength;
                if (plaintextLength < 0) {
                    throw new TlsFatalAlert((short)10);
                }
                b = ciphertext[encryptedOffset + plaintextLength];
            } while (b == 0);
            contentType = (short)(b & 0xFF);
        }
        return new TlsDecodeResult(ciphertext, encryptedOffset, plaintextLength, contentType);
    }
    
    @Override
    public void rekeyOtherWriter() throws IOException {
        this.deriveKeys(this.source.getSecurityParametersConnection(), this.otherWriter, this.serverFixedIv, this.source.isServer());
    }
    
    protected void deriveKeys(final SecurityParameters params, final TlsAEADCipherImpl engine, final byte[] fixedIv, final boolean useServerSecret) throws IOException {
        if (!this.explicitNonce) {
            throw new TlsFatalAlert((short)80);
        }
        TlsSecret secret;
        if (useServerSecret) {
            secret = params.getTrafficSecretServer();
        }
        else {
            secret = params.getTrafficSecretClient();
        }
        if (secret != null) {
            this.deriveKeyAndIv(engine, fixedIv, secret, params.getPRFCryptoHashAlgorithm());
            return;
        }
        throw new TlsFatalAlert((short)80);
    }
    
    @Override
    public TlsEncodeResult encodePlaintext(final long sequenceNumber, final short contentType, final ProtocolVersion version, final int headerAllocation, final byte[] plaintext, final int offset, final int length) throws IOException {
        // Same layouts as in decodeCiphertext but built from serverFixedIv. In mode 1 the 8
        // explicit bytes are the sequence number itself and are also written into the record.
        final byte[] nonce = new byte[this.serverFixedIv.length + this.tagLength];
        switch (this.versionMode) {
            default: {
                throw new TlsFatalAlert((short)80);
            }
            case 2: {
                TlsUtils.writeUint64(sequenceNumber, nonce, nonce.length - 8);
                for (int i = 0; i < this.serverFixedIv.length; ++i) {
                    nonce[i] ^= this.serverFixedIv[i];
                }
                break;
            }
            case 1: {
                System.arraycopy(this.serverFixedIv, 0, nonce, 0, this.serverFixedIv.length);
                TlsUtils.writeUint64(sequenceNumber, nonce, this.serverFixedIv.length);
                break;
            }
        }
        final int innerLength = length + (this.explicitNonce ? 1 : 0);
        final int encryptedLength = this.otherWriter.getOutputSize(innerLength);
        final int ciphertextLength = this.tagLength + encryptedLength;
        // The first headerAllocation bytes are left zero for the caller's header. Any explicit
        // nonce bytes come next, then the ciphertext.
        final byte[] output = new byte[headerAllocation + ciphertextLength];
        int outputPos = headerAllocation;
        if (this.tagLength != 0) {
            System.arraycopy(nonce, nonce.length - this.tagLength, output, outputPos, this.tagLength);
            outputPos += this.tagLength;
        }
        short recordType;
        if (this.explicitNonce) {
            // With explicitNonce the outer type is fixed at 23, and the real contentType travels
            // encrypted as the last plaintext byte.
            recordType = 23;
        }
        else {
            recordType = contentType;
        }
        // Passes the full record-body length, which matches the length decodeCiphertext receives
        // on the other end.
        final byte[] additionalData = this.buildAdditionalData(sequenceNumber, recordType, version, ciphertextLength, length);
        final int written;
        try {
            this.otherWriter.init(nonce, this.recordHeaderLength);
            // The plaintext is copied into output and encrypted there, so the caller's plaintext
            // array is never written.
            System.arraycopy(plaintext, offset, output, outputPos, length);
            if (this.explicitNonce) {
                output[outputPos + length] = (byte)contentType;
            }
            written = this.otherWriter.doFinal(additionalData, output, outputPos, innerLength, output, outputPos);
        }
        catch (RuntimeException ex) {
            throw new TlsFatalAlert((short)80, ex);
        }
        // Confirms the engine filled the buffer exactly as getOutputSize predicted.
        if (outputPos + written != output.length) {
            throw new TlsFatalAlert((short)80);
        }
        return new TlsEncodeResult(output, 0, output.length, recordType);
    }
    
    protected byte[] buildAdditionalData(final long sequenceNumber, final short recordType, final ProtocolVersion version, final int ciphertextLength, final int plaintextLength) throws IOException {
        byte[] array;
        // With explicitNonce the data is 5 bytes: type, version and ciphertext length. Otherwise
        // it is 13 bytes: an 8-byte sequence number, type, version and plaintext length. Each
        // branch uses only one of the two length arguments.
        if (this.explicitNonce) {
            array = new byte[5];
            TlsUtils.writeUint8(recordType, array, 0);
            TlsUtils.writeVersion(version, array, 1);
            TlsUtils.writeUint16(ciphertextLength, array, 3);
        }
        else {
            array = new byte[13];
            TlsUtils.writeUint64(sequenceNumber, array, 0);
            TlsUtils.writeUint8(recordType, array, 8);
            TlsUtils.writeVersion(version, array, 9);
            TlsUtils.writeUint16(plaintextLength, array, 11);
        }
        return array;
    }
    
    @Override
    public int getCiphertextEncodeLimit(int plaintextLength, int plaintextLimit) {
        // With explicitNonce the plaintext is capped at plaintextLimit and one content-type byte
        // is added. Example: plaintextLength 50 and plaintextLimit 40 give 41 before the other
        // overhead.
        if (this.explicitNonce) {
            plaintextLimit = Math.min(plaintextLimit, plaintextLength + 0);
            plaintextLength = plaintextLimit + 1;
        }
        return plaintextLength + this.recordHeaderLength + this.tagLength;
    }
}
