/*
 * Derives key bytes from the inherited iv and key arrays with a block hash, following the PKCS #12
 * derivation scheme. Each round hashes a diversifier block plus iv and key, each stretched to
 * whole hash blocks. It re-hashes the result offset times in total, then adds the result
 * block-wise into the input so the next round differs. createDecoder and createEncoder call
 * deriveBytes with diversifier 1 and 3, so the same inputs give them different bytes, and wrap the
 * result in a DerivedKey.
 */
package app;

import o.CharEncoder;
import o.DerivedParameters;

public class KeyDeriver extends CharEncoder
{
    private HashFunction digest;

    private int               digestSize;

    private int               blockSize;

    public KeyDeriver(
            HashFunction digest)
    {
        this.digest = digest;

        // Only block hashes are accepted, because deriveBytes pads its inputs to the hash's block
        // size.
        if (digest instanceof BlockHashFunction)
        {
            this.digestSize = digest.getOutputSize();
            this.blockSize = ((BlockHashFunction)digest).getBlockSize();
        }
        else
        {
            throw new IllegalArgumentException("Digest " + digest.getName() + " unsupported");
        }
    }

    // Adds b plus one to the big-endian block of a starting at aOff.
    private static void     addWithCarry(
            byte[]  a,
            int     aOff,
            byte[]  b)
    {
        // The extra one starts the carry. A carry out of the top byte is dropped, so the sum wraps
        // modulo 2^(8*b.length): with two-byte blocks, a = ff ff and b = 00 00 gives 00 00.
        int x = (b[b.length - 1] & 0xff) + (a[aOff + b.length - 1] & 0xff) + 1;

        a[aOff + b.length - 1] = (byte)x;
        x >>>= 8;

        for (int i = b.length - 2; i >= 0; i--)
        {
            x += (b[i] & 0xff) + (a[aOff + i] & 0xff);
            a[aOff + i] = (byte)x;
            x >>>= 8;
        }
    }

    // Derives size bytes from salt and password, using id as the diversifier byte.
    private byte[] deriveBytes(
            int id,
            int size)
    {
        byte[]  D = new byte[blockSize];
        byte[]  out = new byte[size];

        // D holds blockSize copies of id, so ids 1 and 3 start from different hash input.
        for (int i = 0; i != blockSize; i++)
        {
            D[i] = (byte)id;
        }

        byte[] S;

        if ((iv != null) && (iv.length != 0))
        {
            // Rounds iv's length up to whole blocks and fills that length cyclically. For example,
            // blockSize 64 and an 8-byte iv give 64 bytes holding eight copies; a null or empty iv
            // contributes nothing.
            int s = ((iv.length + blockSize - 1) / blockSize)
                    * blockSize;

            S = new byte[s];

            for (int i = 0; i != S.length; i++)
            {
                S[i] = iv[i % iv.length];
            }
        }
        else
        {
            S = new byte[0];
        }

        byte[] P;

        if ((key != null) && (key.length != 0))
        {
            int p = ((key.length + blockSize - 1) / blockSize)
                    * blockSize;

            P = new byte[p];

            for (int i = 0; i != P.length; i++)
            {
                P[i] = key[i % key.length];
            }
        }
        else
        {
            P = new byte[0];
        }

        byte[]  I = new byte[S.length + P.length];

        System.arraycopy(S, 0, I, 0, S.length);
        System.arraycopy(P, 0, I, S.length, P.length);

        byte[]  B = new byte[blockSize];
        // Number of hash outputs needed, rounded up: size 40 with a 32-byte hash needs 2 rounds.
        int     c = (size + digestSize - 1) / digestSize;
        byte[]  A = new byte[digestSize];

        for (int i = 1; i <= c; i++)
        {
            digest.update(D, 0, D.length);
            digest.update(I, 0, I.length);
            digest.finish(A, 0);

            // offset is the total number of hashes per round; at 1 or below, only the first hash
            // is made.
            for (int j = 1; j < offset; j++)
            {
                digest.update(A, 0, A.length);
                digest.finish(A, 0);
            }

            for (int j = 0; j != B.length; j++)
            {
                B[j] = A[j % A.length];
            }

            for (int j = 0; j != I.length / blockSize; j++)
            {
                addWithCarry(I, j * blockSize, B);
            }

            if (i != c)
            {
                System.arraycopy(A, 0, out, (i - 1) * digestSize, A.length);
            }
            else
            {
                // The last round copies only the remainder: with size 40 and digestSize 32, that
                // is 8 bytes.
                System.arraycopy(A, 0, out, (i - 1) * digestSize, size - ((i - 1) * digestSize));
            }
        }

        return out;
    }

    @Override
    public DerivedParameters createDecoder(int keySize)
    {
        // keySize is in bits: 256 gives 32 bytes, and a value that is not a multiple of 8 is
        // truncated down.
        int     size = keySize / 8;
        byte[]  key = deriveBytes(1, size);

        return new DerivedKey(key, 0, size);
    }

    @Override
    public DerivedParameters createEncoder(int keySize)
    {
        int     size = keySize / 8;
        byte[]  key = deriveBytes(3, size);

        return new DerivedKey(key, 0, size);
    }
}
