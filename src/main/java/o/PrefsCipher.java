/*
 * Both directions map one String to another, so encrypted keys and values can still be stored as
 * preference strings.
 */
package o;

/**
 * Encrypts the keys and string values of a preferences store, and decrypts stored values.
 * isEnabled tells whether the store is to be kept encrypted.
 */
public interface PrefsCipher {
    String encrypt(String plain);

    String decrypt(String encrypted);

    boolean isEnabled();
}
