/*
 * Both methods take and return whole byte arrays, and neither declares a checked exception.
 */
package o;

/**
 * Encrypts data before it is stored and turns stored data back into its plain form.
 */
public interface Encryptor {
    byte[] encrypt(byte[] data);

    byte[] transform(byte[] data);
}
