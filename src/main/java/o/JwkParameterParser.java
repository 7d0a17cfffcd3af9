package o;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyType;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.Base64URL;

import java.net.URI;
import java.text.ParseException;
import java.util.List;
import java.util.Set;

import net.minidev.json.JSONObject;

/**
 * General JWK parameter parsers.
 */
public final class JwkParameterParser {

    /**
     * All members are static; instances serve no purpose.
     */
    JwkParameterParser() {

    }


    /**
     * Parses the key type parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The key type parameter value.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static KeyType parseKeyType(final JSONObject json)
            throws ParseException {

        // "kty" is required, so there is no presence check: a missing member is left to the getter
        // and KeyType.parse to reject.
        return KeyType.parse(JsonParams.getString(json, "kty"));
    }


    /**
     * Parses the key use parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The key use parameter value, or {@code null} if not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static KeyUse parseKeyUse(final JSONObject json)
            throws ParseException {

        // Each optional member is checked with containsKey, so an absent member gives null instead
        // of an error. A present member with a bad value still ends in ParseException.
        if (! json.containsKey("use")) {
            return null;
        }

        return KeyUse.parse(JsonParams.getString(json, "use"));
    }

    /**
     * Parses the key operations parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The key operations parameter value, {@code null} if not
     *         specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static Set<KeyOperation> parseKeyOperations(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("key_ops")) {
            return null;
        }

        // The string array is turned into a set, so repeated operations collapse to one.
        return KeyOperation.parse(JsonParams.getStringArray(json, "key_ops"));
    }


    /**
     * Parses the algorithm parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The algorithm parameter value, {@code null} if not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static Algorithm parseAlgorithm(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("alg")) {
            return null;
        }

        // The name is wrapped as given and is not checked against known algorithms.
        return new Algorithm(JsonParams.getString(json, "alg"));
    }


    /**
     * Parses the key ID parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The key ID parameter value, {@code null} if not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static String parseKeyId(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("kid")) {
            return null;
        }

        return JsonParams.getString(json, "kid");
    }


    /**
     * Parses the X.509 certificate URL parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The X.509 certificate URL parameter value, {@code null} if not
     *         specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static URI parseX509CertUrl(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("x5u")) {
            return null;
        }

        return JsonParams.getURI(json, "x5u");
    }


    /**
     * Parses the X.509 certificate SHA-1 thumbprint parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The X.509 certificate SHA-1 thumbprint parameter value,
     *         {@code null} if not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static Base64URL parseX509CertThumbprint(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("x5t")) {
            return null;
        }

        // The text is wrapped as Base64URL without decoding, so a malformed thumbprint is not
        // detected here.
        return new Base64URL(JsonParams.getString(json, "x5t"));
    }


    /**
     * Parses the X.509 certificate SHA-256 thumbprint parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The X.509 certificate SHA-256 thumbprint parameter value,
     *         {@code null} if not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static Base64URL parseX509CertThumbprintS256(final JSONObject json)
            throws ParseException {

        // The member name includes the "#S256" suffix, which is part of the JSON key itself.
        if (! json.containsKey("x5t#S256")) {
            return null;
        }

        return new Base64URL(JsonParams.getString(json, "x5t#S256"));
    }


    /**
     * Parses the X.509 certificate chain parameter.
     *
     * @param json The JSON object to parse. Must not be {@code null}.
     *
     * @return The X.509 certificate chain parameter value, {@code null} if
     *         not specified.
     *
     * @throws ParseException If the parameter value could not be parsed.
     */
    public static List<Base64> parseX509CertChain(final JSONObject json)
            throws ParseException {

        if (! json.containsKey("x5c")) {
            return null;
        }

        // Chain entries are standard Base64, not Base64URL like the thumbprints, so a separate
        // list parser handles them.
        return CertificateChainParser.parseBase64List(JsonParams.getJSONArray(json, "x5c"));
    }
}
