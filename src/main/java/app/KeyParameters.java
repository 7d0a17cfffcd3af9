/*
 * Holds LMS key parameters: a signature parameter set, an OTS parameter set, a 16-byte secret and
 * a salt whose length comes from the signature set. It converts them to and from bytes. parse
 * accepts an existing instance, a DataInputStream, a byte array or any InputStream, funnelling the
 * last two into the DataInputStream branch. toBytes writes the fields in the order that branch
 * reads them, and equality and hashing cover all four fields, with the byte arrays compared by
 * content.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import o.ByteComposer;
import org.bouncycastle.pqc.crypto.lms.LMOtsParameters;
import org.bouncycastle.pqc.crypto.lms.LMSKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSigParameters;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.io.Streams;

public class KeyParameters extends LMSKeyParameters {
    private final byte[] salt;
    private final byte[] secret;
    private final LMOtsParameters preferences;
    private final LMSigParameters mode;

    /**
     * super(false) marks these parameters as non-private in LMSKeyParameters; both arrays are
     * copied, so later changes to the caller's arrays do not reach this object.
     */
    public KeyParameters(LMSigParameters mode, LMOtsParameters preferences, byte[] saltBytes, byte[] secretBytes) {
        super(false);
        this.mode = mode;
        this.preferences = preferences;
        secret = Arrays.clone(secretBytes);
        salt = Arrays.clone(saltBytes);
    }

    // LMSigParameters keeps its lookup by type package-private; its public constants are searched.
    private static LMSigParameters forType(int type) {
        LMSigParameters[] modes = { LMSigParameters.lms_sha256_n32_h5, LMSigParameters.lms_sha256_n32_h10,
                LMSigParameters.lms_sha256_n32_h15, LMSigParameters.lms_sha256_n32_h20, LMSigParameters.lms_sha256_n32_h25,
                LMSigParameters.lms_sha256_n24_h5, LMSigParameters.lms_sha256_n24_h10, LMSigParameters.lms_sha256_n24_h15,
                LMSigParameters.lms_sha256_n24_h20, LMSigParameters.lms_sha256_n24_h25, LMSigParameters.lms_shake256_n32_h5,
                LMSigParameters.lms_shake256_n32_h10, LMSigParameters.lms_shake256_n32_h15, LMSigParameters.lms_shake256_n32_h20,
                LMSigParameters.lms_shake256_n32_h25, LMSigParameters.lms_shake256_n24_h5, LMSigParameters.lms_shake256_n24_h10,
                LMSigParameters.lms_shake256_n24_h15, LMSigParameters.lms_shake256_n24_h20, LMSigParameters.lms_shake256_n24_h25 };
        // Linear search over the listed public constants; the first set whose getType matches is
        // returned, and null is returned when none match.
        for (LMSigParameters mode : modes) {
            if (mode.getType() == type) {
                return mode;
            }
        }
        return null;
    }

    public static KeyParameters parse(Object source) throws IOException {
        if (!(source instanceof KeyParameters)) {
            // Stream layout: signature type int, OTS type int, 16 secret bytes, then getM() salt
            // bytes; for example, a set with m of 32 reads 4+4+16+32 = 56 bytes.
            if (source instanceof DataInputStream) {
                DataInputStream input = (DataInputStream) source;
                LMSigParameters keyMode = forType(input.readInt());
                LMOtsParameters keyPreferences = LMOtsParameters.getParametersForType(input.readInt());
                byte[] secretBytes = new byte[16];
                input.readFully(secretBytes);
                byte[] saltBytes = new byte[keyMode.getM()];
                input.readFully(saltBytes);
                return new KeyParameters(keyMode, keyPreferences, saltBytes, secretBytes);
            }

            // A byte array is wrapped in a DataInputStream and handed back to parse; the finally
            // block closes the wrapper even when reading throws.
            if (source instanceof byte[]) {
                DataInputStream input = null;
                try {
                    input = new DataInputStream(new ByteArrayInputStream((byte[]) source));
                    return parse(input);
                } finally {
                    if (input != null) {
                        input.close();
                    }
                }
            }

            if (!(source instanceof InputStream)) {
                throw new IllegalArgumentException("cannot parse " + source);
            }

            // Any other InputStream is read to its end into a byte array and then parsed by the
            // byte-array branch, so bytes after the key are consumed but ignored.
            return parse(Streams.readAll((InputStream) source));
        }

        return (KeyParameters) source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Exact class comparison means a subclass instance never equals a KeyParameters, which
        // keeps equals symmetric.
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }

        if (!this.mode.equals(((KeyParameters) other).mode)) {
            return false;
        }

        if (!this.preferences.equals(((KeyParameters) other).preferences)) {
            return false;
        }

        if (!Arrays.areEqual(this.secret, ((KeyParameters) other).secret)) {
            return false;
        }

        return Arrays.areEqual(this.salt, ((KeyParameters) other).salt);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return this.toBytes();
    }

    @Override
    public int hashCode() {
        return (((this.mode.hashCode() * 31 + this.preferences.hashCode()) * 31 + Arrays.hashCode(this.secret)) * 31 + Arrays.hashCode(this.salt));
    }

    /**
     * Writes the same fields in the same order that the DataInputStream branch of parse reads
     * them.
     */
    byte[] toBytes() {
        return ByteComposer.create().appendInt(this.mode.getType()).appendInt(this.preferences.getType()).appendBytes(this.secret).appendBytes(this.salt).build();
    }
}
