/*
 * Pairs an integer version with an LMS public key and converts the pair to and from bytes.
 * getEncoded writes the four-byte version followed by the key's own encoding, and parse reads them
 * back in that order. parse accepts several input forms and funnels each of them into the
 * DataInputStream branch.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.pqc.crypto.lms.Composer;
import org.bouncycastle.pqc.crypto.lms.LMSKeyParameters;
import org.bouncycastle.pqc.crypto.lms.LMSPublicKeyParameters;
import org.bouncycastle.util.io.Streams;

public class VersionedPayload extends LMSKeyParameters {

    private final int version;
    private final LMSPublicKeyParameters payload;

    public VersionedPayload(int version, LMSPublicKeyParameters payload) {
        // false marks these parameters as a public key in LMSKeyParameters.
        super(false);
        this.version = version;
        this.payload = payload;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring an exact class match means a subclass instance never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VersionedPayload that = (VersionedPayload) o;
        return version == that.version && payload.equals(that.payload);
    }

    @Override
    public int hashCode() {
        // For example, version 2 with a payload hash of 5 gives 2 * 31 + 5 = 67.
        return version * 31 + payload.hashCode();
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return Composer.compose()
            .u32str(version)
            .bytes(payload.getEncoded())
            .build();
    }

    /**
     * @param obj Object to parse, must be either another VersionedPayload,
     *            an InputStream, or a byte array encoding one
     * @return VersionedPayload deserialized from obj
     * @throws IOException if reading from obj fails
     * @throws IllegalArgumentException if obj isn't a parseable type
     */
    public static VersionedPayload parse(Object obj) throws IOException {
        if (obj instanceof VersionedPayload) {
            // Returns the same instance, not a copy.
            return (VersionedPayload) obj;
        } else if (obj instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) obj;
            // readInt consumes the four version bytes first, so the key is read from the remaining
            // stream.
            return new VersionedPayload(input.readInt(), LMSPublicKeyParameters.getInstance(obj));
        } else if (obj instanceof byte[]) {
            DataInputStream input = null;
            try {
                // The wrapper is closed in finally even when parsing throws.
                input = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return parse(input);
            } finally {
                if (input != null)
                    input.close();
            }
        } else if (obj instanceof InputStream) {
            // Reads the whole stream into a byte array and parses it through the byte-array
            // branch.
            return parse(Streams.readAll((InputStream) obj));
        } else {
            throw new IllegalArgumentException("cannot parse " + obj);
        }
    }

    public LMSPublicKeyParameters getPayload() {
        return payload;
    }
}
