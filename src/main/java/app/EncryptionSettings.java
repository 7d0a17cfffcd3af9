package app;

/**
 * How locally stored data is encrypted; SecurityConfig holds one, or none for plain storage.
 */
public interface EncryptionSettings {
}
