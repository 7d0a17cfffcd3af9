package o;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class VersionedPayload extends EncodableObject {

    private final int version;
    private final PayloadData payload;

    public VersionedPayload(int version, PayloadData payload) {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VersionedPayload that = (VersionedPayload) o;
        return version == that.version && payload.equals(that.payload);
    }

    @Override
    public int hashCode() {
        return version * 31 + payload.hashCode();
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return PreferenceManager.values()
            .$values(version)
            .values(payload.getEncoded())
            .$values();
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
            return (VersionedPayload) obj;
        } else if (obj instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) obj;
            return new VersionedPayload(input.readInt(), PayloadData.parse(obj));
        } else if (obj instanceof byte[]) {
            DataInputStream input = null;
            try {
                input = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                return parse(input);
            } finally {
                if (input != null)
                    input.close();
            }
        } else if (obj instanceof InputStream) {
            return parse(Streams.read((InputStream) obj));
        } else {
            throw new IllegalArgumentException("cannot parse " + obj);
        }
    }

    public PayloadData getPayload() {
        return payload;
    }
}
