package o;

import java.io.OutputStream;
import java.security.KeyStore;

/**
 * Supplies the parameters a KeyStore load or store call reads: KeyStore queries
 * getProtectionParameter, while the output stream and enter-animation value are exposed through
 * plain getters.
 */
public class parseValue implements KeyStore.LoadStoreParameter {
    private setPopEnterAnim enterAnim;
    private OutputStream outputStream;
    private KeyStore.ProtectionParameter protection;

    @Override
    public KeyStore.ProtectionParameter getProtectionParameter() {
        return this.protection;
    }

    public OutputStream getOutputStream() {
        return this.outputStream;
    }

    public setPopEnterAnim getEnterAnim() {
        return this.enterAnim;
    }
}
