/*
 * Only wraps each array element as a JOSE Base64 value; certificates are not decoded or validated
 * here. An element that is not a string makes it throw ParseException.
 */
package o;

import com.nimbusds.jose.util.Base64;
import com.nimbusds.jose.util.X509CertChainUtils;

import java.text.ParseException;
import java.util.List;

import net.minidev.json.JSONArray;

/**
 * Reads an X.509 certificate chain given as a JSON array of Base64 strings. Hands on to the JOSE
 * library's chain utilities.
 */
public final class CertificateChainParser {
    private CertificateChainParser() {
    }

    public static List<Base64> parseBase64List(JSONArray jsonArray) throws ParseException {
        return X509CertChainUtils.toBase64List(jsonArray);
    }
}
