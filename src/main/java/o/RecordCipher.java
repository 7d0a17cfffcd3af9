/*
 * A contract for a TLS record protection scheme. The limit methods convert between plaintext and
 * ciphertext sizes so that framing can size its buffers. Encode and decode take the record
 * sequence number, and the rekey methods switch to new keys for this side's or the peer's writing.
 */
package o;

import java.io.IOException;

import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.crypto.TlsDecodeResult;
import org.bouncycastle.tls.crypto.TlsEncodeResult;

/**
 * Encrypts outbound and decrypts inbound TLS records, with the length limits that framing needs.
 */
public interface RecordCipher
{
    int getPlaintextLimit(int ciphertextLimit);

    int getCiphertextLimit(int plaintextLimit);

    int getCiphertextEncodeLimit(int plaintextLength, int plaintextLimit);

    TlsEncodeResult encodePlaintext(long sequenceNumber, short contentType, ProtocolVersion version, int headerAllocation, byte[] plaintext, int offset, int length) throws IOException;

    TlsDecodeResult decodeCiphertext(long sequenceNumber, short recordType, ProtocolVersion version, byte[] ciphertext, int offset, int length) throws IOException;

    void rekeyWriter() throws IOException;

    void rekeyOtherWriter() throws IOException;

    boolean isExplicitNonce();
}
