package o;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.util.Base64URL;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

import net.minidev.json.JSONObject;

/**
 * JWK thumbprint utility class.
 */
public final class JWKThumbprint {


    /**
     * Computes the thumbprint of the specified JWK.
     *
     * @param hashAlg The hash algorithm to use for computing the thumbprint.
     *                Must not be {@code null}.
     * @param jwk     The JWK to use for computing the thumbprint. Must not be
     *                {@code null}.
     *
     * @return A Base64URL-encoded JWK thumbprint.
     *
     * @throws JOSEException If the hash algorithm is unsupported.
     */
    public static Base64URL computeThumbprint(final String hashAlg,
                                              final JWK jwk)
            throws JOSEException {

        // Only the required members are hashed, so optional ones such as "kid" or "use" never
        // change the thumbprint.
        return computeThumbprint(hashAlg, jwk.getRequiredParams());
    }


    /**
     * Computes the thumbprint of the specified JWK members.
     *
     * @param hashAlg     The hash algorithm to use for computing the thumbprint.
     *                    Must not be {@code null}.
     * @param jwkMembers  The required members for the JWK to use for computing
     *                    the thumbprint. Must not be {@code null}.
     *
     * @return A Base64URL-encoded JWK thumbprint.
     *
     * @throws JOSEException If the hash algorithm is unsupported.
     */
    public static Base64URL computeThumbprint(final String hashAlg,
                                              final LinkedHashMap<String,?> jwkMembers)
            throws JOSEException {

        // The map's insertion order fixes the member order in the JSON text. A LinkedHashMap is
        // needed because a different order gives a different digest.
        String json = JSONObject.toJSONString(jwkMembers);

        MessageDigest md;

        try {
            // hashAlg is a JCA digest name, e.g. "SHA-256".
            md = MessageDigest.getInstance(hashAlg);

        } catch (NoSuchAlgorithmException e) {

            throw new JOSEException("Couldn't compute JWK thumbprint: Unsupported hash algorithm: " + e.getMessage(), e);
        }

        // The JSON text is hashed as UTF-8 bytes.
        md.update(json.getBytes(TextCharsets.UTF_8));

        byte[] digest = md.digest();

        // For example, a SHA-256 digest is 32 bytes before encoding.
        return Base64URL.encode(digest);
    }
}
