package o;

import java.io.IOException;
import java.security.Principal;

public class NamePrincipal
        extends NameObject
        implements Principal {
    /**
     * The name's primitive form is cast to a sequence; a name whose primitive is not one fails
     * here with a cast error.
     */
    public NamePrincipal(DistinguishedName name) {
        super((DerSequence) name.toPrimitive());
    }

    @Override
    public byte[] getEncoded() {
        // The checked IO failure is rethrown unchecked because the interface method declares no
        // exception.
        try {
            return this.getEncoded("DER");
        } catch (IOException e) {
            throw new RuntimeException(e.toString());
        }
    }

    @Override
    public String getName() {
        return this.toString();
    }
}
