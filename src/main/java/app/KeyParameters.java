package app;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KeyParameters extends KeyParametersBase {
    private final byte[] salt;
    private final byte[] secret;
    private final KeyPreferences preferences;
    private final KeyMode mode;

    public KeyParameters(KeyMode mode, KeyPreferences preferences, byte[] saltBytes, byte[] secretBytes) {
        super(false);
        this.mode = mode;
        this.preferences = preferences;
        secret = ByteArrays.copy(secretBytes);
        salt = ByteArrays.copy(saltBytes);
    }

    public static KeyParameters parse(Object source) throws IOException {
        if (!(source instanceof KeyParameters)) {
            if (source instanceof DataInputStream) {
                DataInputStream input = (DataInputStream) source;
                KeyMode keyMode = KeyMode.forType(input.readInt());
                KeyPreferences keyPreferences = KeyPreferences.forType(input.readInt());
                byte[] secretBytes = new byte[16];
                input.readFully(secretBytes);
                byte[] saltBytes = new byte[keyMode.getLength()];
                input.readFully(saltBytes);
                return new KeyParameters(keyMode, keyPreferences, saltBytes, secretBytes);
            }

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

            return parse(StreamUtils.readAll((InputStream) source));
        }

        return (KeyParameters) source;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }

        if (!this.mode.equals(((KeyParameters) other).mode)) {
            return false;
        }

        if (!this.preferences.equals(((KeyParameters) other).preferences)) {
            return false;
        }

        if (!ByteArrays.areEqual(this.secret, ((KeyParameters) other).secret)) {
            return false;
        }

        return ByteArrays.areEqual(this.salt, ((KeyParameters) other).salt);
    }

    @Override
    public byte[] getEncoded() throws IOException {
        return this.toBytes();
    }

    @Override
    public int hashCode() {
        return (((this.mode.hashCode() * 31 + this.preferences.hashCode()) * 31 + ByteArrays.contentHash(this.secret)) * 31 + ByteArrays.contentHash(this.salt));
    }

    byte[] toBytes() {
        return ByteComposer.create().appendInt(this.mode.getType()).appendInt(this.preferences.getType()).appendBytes(this.secret).appendBytes(this.salt).build();
    }
}
