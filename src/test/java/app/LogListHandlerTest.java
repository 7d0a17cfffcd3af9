/*
 * Checks how LogListHandler turns raw log list load results into parsed or failed results. A
 * successful download is verified against a public key before the JSON parser sees it, and each
 * load failure maps to its own result type.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;

import o.LogListJsonLoadFailed;
import o.LogListLoadException;
import o.LogListLoader;
import o.LogListSignatureLoadFailed;
import o.LogListTooLargeError;
import o.RawLogListResult;

import org.junit.Test;

public class LogListHandlerTest {

    @Test
    public void onlyAListSignedWithTheKeyReachesTheParser() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        byte[] json = "not json".getBytes(StandardCharsets.UTF_8);
        Signature signer = Signature.getInstance("SHA256withRSA");
        signer.initSign(keys.getPrivate());
        signer.update(json);
        byte[] signature = signer.sign();
        LogListHandler handler = new LogListHandler(new LogListVerifier(keys.getPublic()), new DefaultLogListJsonParser());

        // The signature matches, so the bytes reach the parser, which rejects the text as badly
        // formatted JSON.
        assertTrue(handler.parse(new RawLogListResult.Success(json, signature)) instanceof LogListLoader.BadlyFormattedJson);
        // The same signature over different bytes fails verification before any parsing.
        assertTrue(handler.parse(new RawLogListResult.Success("{}".getBytes(StandardCharsets.UTF_8), signature)) instanceof LogListVerificationFailed);
        // The default handler checks against Google's key, which signed none of this.
        assertTrue(new LogListHandler().parse(new RawLogListResult.Success(json, signature)) instanceof LogListVerificationFailed);
    }

    @Test
    public void loadFailuresBecomeTheirInvalidResults() {
        LogListHandler handler = new LogListHandler();
        IOException cause = new IOException("offline");

        assertEquals(cause, ((LogListLoadException) handler.parse(new LogListJsonLoadFailed(cause))).getException());
        // A signature load failure becomes LogListReadFailure and a JSON load failure becomes
        // LogListLoadException, each carrying the original exception, while a list that is too
        // large gives the LogListOtherFailure singleton.
        assertEquals(cause, ((LogListReadFailure) handler.parse(new LogListSignatureLoadFailed(cause))).getException());
        assertEquals(LogListOtherFailure.INSTANCE, handler.parse(LogListTooLargeError.INSTANCE));
    }
}
