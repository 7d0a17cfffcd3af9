/*
 * Lists an installed package's signatures as lowercase hex SHA-256 digests, in the order
 * PackageManager returns them.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * The signing certificates of an installed package, each as the hex SHA-256 of the certificate.
 */
public final class PackageSignatures {
    private PackageSignatures() {
    }

    /**
     * Throws NameNotFoundException when the package is not installed, and NoSuchAlgorithmException
     * when SHA-256 is not available.
     */
    public static ArrayList<String> getSignatures(Context context, String packageName)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException {
        Signature[] signatures = context.getPackageManager()
            .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        ArrayList<String> result = new ArrayList<>();
        for (Signature signature : signatures) {
            StringBuilder hex = new StringBuilder();
            // A new MessageDigest for each signature, so no digest state carries over; each
            // 32-byte digest becomes 64 hex characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())) {
                // %02x keeps leading zeros, so byte 0x0a gives "0a"; a negative byte such as -1
                // gives "ff", because %x formats a Byte as unsigned.
                hex.append(String.format("%02x", b));
            }
            result.add(hex.toString());
        }
        return result;
    }
}
