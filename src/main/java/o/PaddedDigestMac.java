/*
 * Keyed MAC built from a DigestEngine in two passes. The inner hash covers the key, a run of inner
 * pad bytes and the message; the outer hash covers the key, a run of outer pad bytes and the inner
 * hash. The pad run is 40 bytes when the digest size is 20, otherwise 48. init stores a copy of
 * the key and primes the inner pass, update streams message bytes, and doFinal produces the MAC
 * and then primes the inner pass again for the next message.
 */
package o;

class PaddedDigestMac implements MacEngine {
    private static final byte[] innerPad = createFilledArray((byte) 54, 48);
    private static final byte[] outerPad = createFilledArray((byte) 92, 48);
    private final int blockSize;
    private byte[] data;
    private final int digestSize;
    private DigestEngine digest;
    private int trailerLength;

    PaddedDigestMac(DigestEngine digest, int i, int i2) {
        this.digest = digest;
        this.digestSize = i;
        this.blockSize = i2;
        this.trailerLength = i == 20 ? 40 : 48;
    }

    private static byte[] createFilledArray(byte b, int i) {
        byte[] bArr = new byte[i];
        ArrayFiller.fill(bArr, b);
        return bArr;
    }

    @Override // o.MacEngine
    public void init(byte[] bArr, int i, int i2) {
        // Copies key bytes i up to i + i2, so the caller may reuse its array; init must come
        // before reset, update and doFinal because reset reads this key.
        this.data = ArrayCopier.copyOfRange(bArr, i, i2 + i);
        reset();
    }

    @Override // o.MacEngine
    public void reset() {
        this.digest.reset();
        DigestEngine digest = this.digest;
        byte[] bArr = this.data;
        digest.update(bArr, 0, bArr.length);
        // Only the first trailerLength bytes of the 48-byte pad are fed in.
        this.digest.update(innerPad, 0, this.trailerLength);
    }

    @Override // o.MacEngine
    public int getBlockSize() {
        return this.blockSize;
    }

    @Override // o.MacEngine
    public void update(byte[] bArr, int i, int i2) {
        this.digest.update(bArr, i, i2);
    }

    @Override // o.MacEngine
    public byte[] doFinal() {
        byte[] innerHash = this.digest.digest();
        DigestEngine digest = this.digest;
        byte[] bArr = this.data;
        digest.update(bArr, 0, bArr.length);
        this.digest.update(outerPad, 0, this.trailerLength);
        this.digest.update(innerHash, 0, innerHash.length);
        byte[] mac = this.digest.digest();
        // Primes the inner pass again so the engine is ready for another message under the same
        // key.
        reset();
        return mac;
    }

    @Override // o.MacEngine
    public int getMacSize() {
        return this.digestSize;
    }
}
