package o;

/**
 * How a batch file handler protects each item it writes: encrypt on write, decrypt on read.
 */
public interface BatchFileOptions {
    byte[] encrypt(byte[] data);

    byte[] decrypt(byte[] data);
}
