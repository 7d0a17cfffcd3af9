/*
 * Checks the JwkParameterParser readers against parsed JSON objects. Each reader returns its
 * member converted to the JOSE type when present and null when absent. A member of the wrong JSON
 * type throws ParseException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.nimbusds.jose.jwk.KeyOperation;
import com.nimbusds.jose.jwk.KeyType;
import com.nimbusds.jose.jwk.KeyUse;

import java.net.URI;
import java.text.ParseException;
import java.util.EnumSet;

import net.minidev.json.JSONObject;
import net.minidev.json.JSONValue;

import org.junit.Test;

public class JwkParameterParserTest {

    /**
     * The parsed value is cast, so the text given must be a JSON object.
     */
    private static JSONObject json(String text) {
        return (JSONObject) JSONValue.parse(text);
    }

    @Test
    public void readsThePresentMembersAndGivesNullForAbsentOnes() throws Exception {
        JSONObject full = json("{\"kty\":\"EC\",\"use\":\"sig\",\"key_ops\":[\"sign\",\"verify\",\"sign\"],"
                + "\"alg\":\"ES256\",\"kid\":\"k1\",\"x5u\":\"https://example.com/c\",\"x5t\":\"abc\"}");
        assertEquals(KeyType.EC, JwkParameterParser.parseKeyType(full));
        assertEquals(KeyUse.SIGNATURE, JwkParameterParser.parseKeyUse(full));
        // The duplicate sign entry collapses, which leaves a set of two operations.
        assertEquals(EnumSet.of(KeyOperation.SIGN, KeyOperation.VERIFY), JwkParameterParser.parseKeyOperations(full));
        assertEquals("ES256", JwkParameterParser.parseAlgorithm(full).getName());
        assertEquals("k1", JwkParameterParser.parseKeyId(full));
        assertEquals(URI.create("https://example.com/c"), JwkParameterParser.parseX509CertUrl(full));
        // x5t comes back as Base64URL, and its toString gives the member text unchanged.
        assertEquals("abc", JwkParameterParser.parseX509CertThumbprint(full).toString());

        // Only kty is present, so every optional reader below must return null rather than throw.
        JSONObject bare = json("{\"kty\":\"oct\"}");
        assertNull(JwkParameterParser.parseKeyUse(bare));
        assertNull(JwkParameterParser.parseKeyOperations(bare));
        assertNull(JwkParameterParser.parseAlgorithm(bare));
        assertNull(JwkParameterParser.parseKeyId(bare));
        assertNull(JwkParameterParser.parseX509CertThumbprintS256(bare));
        assertNull(JwkParameterParser.parseX509CertChain(bare));
    }

    @Test
    public void aMemberOfTheWrongTypeIsAParseError() {
        // kid must be a JSON string, so the number 5 is refused rather than converted.
        assertThrows(ParseException.class, () -> JwkParameterParser.parseKeyId(json("{\"kid\":5}")));
    }
}
