/*
 * Re-exports the library's set by reference: SUPPORTED_ENCRYPTION_METHODS here is the very object
 * ContentCryptoProvider holds, so both always list the same methods.
 */
package o;

import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.crypto.impl.ContentCryptoProvider;

import java.util.Set;

/**
 * The content encryption methods that JWE content can be encrypted with: the JOSE library's own
 * set.
 */
public final class ContentEncryptionSupport {
    public static final Set<EncryptionMethod> SUPPORTED_ENCRYPTION_METHODS = ContentCryptoProvider.SUPPORTED_ENCRYPTION_METHODS;

    private ContentEncryptionSupport() {
    }
}
