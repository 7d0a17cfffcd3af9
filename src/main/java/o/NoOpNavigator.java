/*
 * Reads the password out of a KeyStore load/store parameter: it is taken directly from password
 * protection, obtained by asking a callback handler, or null when no protection parameter is set;
 * any other protection type is rejected with IllegalArgumentException.
 */
package o;

import java.io.IOException;
import java.security.KeyStore;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;

public class NoOpNavigator {

    /**
     * The parameter itself must not be null, because getProtectionParameter is called on it
     * without a check. Callers must accept a null result.
     */
    public static char[] valueOf(KeyStore.LoadStoreParameter loadStoreParameter)
        throws IOException {
        KeyStore.ProtectionParameter protectionParameter =
            loadStoreParameter.getProtectionParameter();
        char[] password;
        KeyStore.PasswordProtection passwordProtection;
        if (protectionParameter == null) {
            password = null;
        } else if (protectionParameter instanceof KeyStore.PasswordProtection) {
            passwordProtection = (KeyStore.PasswordProtection) protectionParameter;
            password = passwordProtection.getPassword();
        } else if (protectionParameter instanceof KeyStore.CallbackHandlerProtection) {
            CallbackHandler handler =
                ((KeyStore.CallbackHandlerProtection) protectionParameter).getCallbackHandler();
            // The false flag marks the requested input as not echoed. IOException thrown by the
            // handler propagates unchanged.
            PasswordCallback callback = new PasswordCallback("password: ", false);
            try {
                handler.handle(new Callback[] {callback});
                password = callback.getPassword();
            } catch (UnsupportedCallbackException e) {
                // Rewrapping as unchecked keeps the declared checked exceptions down to
                // IOException.
                throw new IllegalArgumentException("PasswordCallback not recognised: " +
                    e.getMessage(), e);
            }
        } else {
            throw new IllegalArgumentException("no support for protection parameter of type " +
                protectionParameter.getClass().getName());
        }
        return password;
    }
}
