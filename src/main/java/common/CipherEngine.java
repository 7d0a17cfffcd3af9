/*
 * Contract for a block-wise cipher engine: report its block size, initialize it with CipherParams,
 * then process one block from an input array and offset into an output array and offset.
 */
package common;

import org.bouncycastle.crypto.DataLengthException;

public interface CipherEngine {
    int getBlockSize();

    void init(boolean z, CipherParams cipherParams) throws IllegalArgumentException;

    int processBlock(byte[] bArr, int i, byte[] bArr2, int i2) throws DataLengthException, IllegalStateException;
}
