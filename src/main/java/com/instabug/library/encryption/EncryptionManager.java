/*
 * Turns text into a Base64 string and back with AES-GCM under one key derived from a fixed seed.
 * Encryption makes a fresh IV on each call, and decryption splits that layout back apart. Both
 * methods log every failure and return null instead of throwing.
 */
package com.instabug.library.encryption;

import android.util.Base64;

import com.instabug.library.util.InstabugSDKLogger;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the kit's files at rest with AES-GCM under the kit's built-in key. Each result is the
 * Base64 of a random 12-byte IV followed by the cipher text.
 */
public class EncryptionManager {

    private static final String STATIC_KEY_SEED = "com.instabug.library.static-key";

    private EncryptionManager() {
    }

    /**
     * SHA-256 yields 32 bytes, so the key is an AES-256 key; it is rebuilt on every call.
     */
    private static SecretKeySpec staticKey() throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256")
                .digest(STATIC_KEY_SEED.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }

    /**
     * Null when encryption fails.
     */
    public static String encryptWithStaticKey(String text) {
        // Null text gives null without logging, unlike a failure.
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, staticKey(), new GCMParameterSpec(128, iv));
            // GCM appends its 16-byte tag, so 5 text bytes become 21. With the IV that makes 33
            // bytes, or 44 Base64 characters.
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Error while encrypting with static key", e);
            return null;
        }
    }

    /**
     * Null when the text was not made by encryptWithStaticKey.
     */
    public static String decryptWithStaticKey(String encryptedText) {
        try {
            byte[] in = Base64.decode(encryptedText, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are read back as the IV; input shorter than that fails here and
            // returns null.
            cipher.init(Cipher.DECRYPT_MODE, staticKey(), new GCMParameterSpec(128, in, 0, 12));
            // Everything after the IV is cipher text plus tag. A changed byte or bad Base64 makes
            // decryption fail and return null.
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            InstabugSDKLogger.e("IBG-Core", "Error while decrypting with static key", e);
            return null;
        }
    }
}
