/*
 * Encrypts and decrypts strings with AES through one shared instance, using a key read once from a
 * device configuration property and a fixed IV from CryptoConfig. encrypt turns the key text and
 * input into bytes, runs the byte-level cipher and returns Base64, giving an empty string when
 * anything throws. decrypt reverses this from Base64 and returns null on failure. Algorithm names
 * come from decodeString on each call. Most methods also step the static counters state and
 * counter modulo 128 and branch on their parity.
 */
package com.app.dream11.chat;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import com.app.dream11.core.device.IDexguardSecure;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.AnimationDelayState;
import common.CharsetHolder;
import common.Checks;
import common.Crypto;
import common.CryptoConfig;
import common.DefaultMarker;
import common.Device;

public final class AESCrypt implements Crypto, IDexguardSecure {
    /**
     * Mixed into every character decoded by decodeString. initSeed sets it during class
     * initialisation, before any instance method can decode.
     */
    private static long seed;
    private static AESCrypt instance;
    private static int counter;
    public static final Companion Companion;
    private static int state;
    /**
     * Raw key text whose bytes in CharsetHolder.charset become the AES key. The number of bytes
     * must be a length AES accepts, or the cipher setup throws.
     */
    private final String key;
    /**
     * The same IV is used in both directions, so decrypt only succeeds on text encrypted with this
     * IV.
     */
    private final byte[] iv;

    static {
        state = 1;
        initSeed();
        Companion = new Companion(null);
        // counter still holds its default 0 here, so next is 9 and state ends at 9.
        int next = counter + 9;
        state = next % 128;
        int parity = next % 2;
    }

    private AESCrypt(Device device) {
        String res = device.getConfigProperty(CryptoConfig.keyName());
        Checks.checkExpression(res, "device.getConfigProperty\u2026ptionKey(device.context))");
        this.key = res;
        byte[] iv = CryptoConfig.iv();
        this.iv = iv;
    }

    /**
     * A plain static read of the shared instance for Companion; the counter steps around it do not
     * change the value returned.
     */
    public static final AESCrypt access$getInstance$cp() {
        int next = state + 109;
        counter = next % 128;
        int parity = next % 2;
        AESCrypt current = AESCrypt.instance;
        int after = counter + 31;
        state = after % 128;
        int afterParity = after % 2;
        return current;
    }

    public static final void access$setInstance$cp(AESCrypt instance) {
        int next = state + 3;
        counter = next % 128;
        int parity = next % 2;
        AESCrypt.instance = instance;
        int after = counter + 113;
        state = after % 128;
        if (after % 2 == 0) {
            // Deliberate null dereference trap
            ((AESCrypt) null).superHashCode();
        }
    }

    @Override
    public String encrypt(String plainText) {
        int next = state + 79;
        counter = next % 128;
        int parity = next % 2;
        String result = "";
        // Any exception from aes256 is printed and swallowed, so callers get an empty string
        // instead of an exception.
        Checks.checkParameter(plainText, "plainText");
        String cipherText = null;
        boolean succeeded = false;
        try {
            cipherText = this.aes256(plainText);
            succeeded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (succeeded) {
            if (parity != 0) {
                // Deliberate trap: always throws ArithmeticException
                int trap = 52 / 0;
            }
            if (cipherText != null) {
                result = cipherText;
            }
        }
        next = state + 85;
        counter = next % 128;
        parity = next % 2;
        return result;
    }

    public final String aes256(String string) throws Exception {
        Checks.checkParameter(string, "string");
        KeyGenerator keyGen = KeyGenerator.getInstance(decodeString(new char[] {}, 30660 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        Checks.checkExpression(keyGen, "getInstance(\"AES\")");
        keyGen.init(256);
        byte[] keyBytes = this.key.getBytes(CharsetHolder.charset);
        Checks.checkExpression(keyBytes, "this as java.lang.String).getBytes(charset)");
        SecretKey secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(new char[] {}, KeyEvent.getDeadChar(0, 0) + 30661).intern());
        byte[] input = string.getBytes(CharsetHolder.charset);
        Checks.checkExpression(input, "this as java.lang.String).getBytes(charset)");
        // Base64 flag 0 is DEFAULT, which wraps long output with line breaks; decrypt decodes with
        // the same flag.
        String encoded = Base64.encodeToString(this.encrypt(input, secretKey, this.iv), 0);
        int next = state + 29;
        counter = next % 128;
        int parity = next % 2;
        return encoded;
    }

    public final byte[] encrypt(byte[] plaintext, SecretKey key, byte[] iv) throws Exception {
        Checks.checkParameter(key, "key");
        Cipher cipher = Cipher.getInstance(decodeString(new char[] {}, 27763 - Color.green(0)).intern());
        SecretKeySpec keySpec = new SecretKeySpec(key.getEncoded(), decodeString(new char[] {}, -16746555 - Color.rgb(0, 0, 0)).intern());
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // Mode 1 is Cipher.ENCRYPT_MODE. The key is re-wrapped under the decoded algorithm name
        // before use.
        cipher.init(1, keySpec, ivSpec);
        byte[] encrypted = cipher.doFinal(plaintext);
        Checks.checkExpression(encrypted, "cipher.doFinal(plaintext)");
        int next = counter + 79;
        state = next % 128;
        if (next % 2 != 0) {
            return encrypted;
        }
        // Deliberate trap: always throws ArithmeticException
        int trap = 59 / 0;
        return encrypted;
    }

    @Override
    public String decrypt(String cipherText) {
        Checks.checkParameter(cipherText, "encrypted");
        String result;
        try {
            byte[] keyBytes = this.key.getBytes(CharsetHolder.charset);
            Checks.checkExpression(keyBytes, "this as java.lang.String).getBytes(charset)");
            SecretKey secretKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(new char[] {}, TextUtils.lastIndexOf("", '0') + 30662).intern());
            byte[] ivBytes = this.iv;
            Checks.checkExpression(ivBytes, "");
            result = this.decrypt(cipherText, secretKey, ivBytes);
        } catch (Exception e) {
            // Any failure in key setup, Base64 decoding or the cipher is printed and gives null,
            // unlike encrypt's empty string.
            e.printStackTrace();
            return null;
        }
        int next = counter + 109;
        state = next % 128;
        if (next % 2 != 0) {
            return result;
        }
        // Deliberate trap: always throws ArithmeticException
        int trap = 92 / 0;
        return result;
    }

    private final String decrypt(String cipherText, SecretKey key, byte[] iv) throws Exception {
        char[] data = new char[] {};
        long nanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive on a running device, so the key passed is 27764 - 1 =
        // 27763. That is the same value encrypt derives from 27763 - Color.green(0).
        Cipher cipher = Cipher.getInstance(decodeString(data, 27764 - (nanos < 0L ? -1 : (nanos == 0L ? 0 : 1))).intern());
        SecretKeySpec keySpec = new SecretKeySpec(key.getEncoded(), decodeString(new char[] {}, 30661 - KeyEvent.normalizeMetaState(0)).intern());
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        // Mode 2 is Cipher.DECRYPT_MODE. The input is Base64-decoded with flag 0 before doFinal.
        cipher.init(2, keySpec, ivSpec);
        byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, 0));
        Checks.checkExpression(decrypted, "decryptedText");
        // Decoded with the same charset used to encode, so a round trip returns the original text.
        String text = new String(decrypted, CharsetHolder.charset);
        int next = state + 1;
        counter = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * Each output character is the input character XORed with index times key and with the low 16
     * bits of seed. The index and key are static fields on AnimationDelayState, so the shared lock
     * stops two concurrent calls from overwriting each other's position.
     */
    private static String decodeString(char[] data, int key) {
        String decoded;
        synchronized (AnimationDelayState.lock) {
            AnimationDelayState.key = key;
            char[] out = new char[data.length];
            AnimationDelayState.index = 0;
            while (AnimationDelayState.index < data.length) {
                out[AnimationDelayState.index] = (char) (int) (data[AnimationDelayState.index]
                        ^ AnimationDelayState.index * AnimationDelayState.key ^ seed);
                AnimationDelayState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }

    public AESCrypt(Device device, DefaultMarker $constructor_marker) {
        this(device);
    }

    /**
     * Locks the class, then Companion's getInstance locks the Companion object. The device
     * argument only matters on the first call; later calls return the existing instance whatever
     * device they pass.
     */
    public static final synchronized AESCrypt getInstance(Device device) {
        return Companion.getInstance(device);
    }

    static void initSeed() {
        seed = 2860398167000843531L;
    }

    /**
     * Always reports enabled; the counter updates do not change the result.
     */
    @Override
    public boolean isEnabled() {
        int next = counter + 77;
        state = next % 128;
        int parity = next % 2;
        next = counter + 61;
        state = next % 128;
        parity = next % 2;
        return true;
    }

    public static final class Companion {
        private Companion() {
        }

        public final synchronized AESCrypt getInstance(Device device) {
            Checks.checkParameter(device, "device");
            // Creates the shared instance lazily on first use. The check and the creation both run
            // under this method's lock, so two threads cannot create two instances.
            if (AESCrypt.access$getInstance$cp() == null) {
                AESCrypt.access$setInstance$cp(new AESCrypt(device, null));
            }

            AESCrypt crypt = AESCrypt.access$getInstance$cp();
            Checks.checkNotNull(crypt);
            return crypt;
        }

        public Companion(DefaultMarker $constructor_marker) {
            this();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
