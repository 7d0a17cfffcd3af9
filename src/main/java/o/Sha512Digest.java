/*
 * Computes SHA-512 on top of LongWordDigest, whose inherited fields h1 to h8 hold the eight 64-bit
 * chaining words. This class supplies the initial values, the 64-byte output size and the final
 * write-out, while copy and restoreFrom let a caller save and resume a partial hash.
 */
package o;

public class Sha512Digest extends LongWordDigest {

    public Sha512Digest() {
    }

    public Sha512Digest(Sha512Digest digest) {
        super(digest);
    }

    @Override
    public void restoreFrom(CopyableState in) {
        // The cast throws ClassCastException if the saved state is not a Sha512Digest.
        copyIn((Sha512Digest) in);
    }

    @Override
    public String getAlgorithmName() {
        return "SHA-512";
    }

    @Override
    public CopyableState copy() {
        return new Sha512Digest(this);
    }

    @Override
    public int getDigestSize() {
        return 64;
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        finish();
        BytePacking.writeLong(this.h1, out, outOff);
        BytePacking.writeLong(this.h2, out, outOff + 8);
        BytePacking.writeLong(this.h3, out, outOff + 16);
        BytePacking.writeLong(this.h4, out, outOff + 24);
        BytePacking.writeLong(this.h5, out, outOff + 32);
        BytePacking.writeLong(this.h6, out, outOff + 40);
        BytePacking.writeLong(this.h7, out, outOff + 48);
        BytePacking.writeLong(this.h8, out, outOff + 56);
        // Resetting after output leaves the digest ready for a new message right away.
        reset();
        return 64;
    }

    @Override
    public void reset() {
        super.reset();
        // Loads the initial chaining values fixed by the SHA-512 standard; every reset, including
        // the one inside doFinal, restarts from them.
        this.h1 = 7640891576956012808L;
        this.h2 = -4942790177534073029L;
        this.h3 = 4354685564936845355L;
        this.h4 = -6534734903238641935L;
        this.h5 = 5840696475078001361L;
        this.h6 = -7276294671716946913L;
        this.h7 = 2270897969802886507L;
        this.h8 = 6620516959819538809L;
    }
}
