/*
 * Value object wrapping optional local-data encryption settings, with equality, hash and string
 * form based solely on that one field. A shared default instance with null settings is reachable
 * both statically and through the Companion holder.
 */
package app;

public final class SecurityConfig {
    public static final Companion COMPANION = new Companion((byte) 0);
    /**
     * The default carries null settings, so callers of getLocalDataEncryption must handle null.
     */
    private static final SecurityConfig DEFAULT = new SecurityConfig((EncryptionSettings) null);
    private final EncryptionSettings localDataEncryption;

    public SecurityConfig(EncryptionSettings localDataEncryption) {
        this.localDataEncryption = localDataEncryption;
    }

    public final EncryptionSettings getLocalDataEncryption() {
        return this.localDataEncryption;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SecurityConfig)) {
            return false;
        }
        if (!NullChecks.areEqual(this.localDataEncryption, ((SecurityConfig) other).localDataEncryption)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        EncryptionSettings encryptionSettings = this.localDataEncryption;
        // Null settings hash to 0, which is the default instance's hash.
        if (encryptionSettings == null) {
            return 0;
        }
        return encryptionSettings.hashCode();
    }

    public final String toString() {
        EncryptionSettings encryptionSettings = this.localDataEncryption;
        return "SecurityConfig(localDataEncryption=" + encryptionSettings + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only selects this public constructor over the private
         * one.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Forwards to the outer static getter, so both routes return the same DEFAULT instance.
         */
        public static SecurityConfig getDefault() {
            return SecurityConfig.getDefault();
        }
    }

    public static final SecurityConfig getDefault() {
        return DEFAULT;
    }
}
