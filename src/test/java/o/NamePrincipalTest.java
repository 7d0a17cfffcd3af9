/*
 * Wraps a BouncyCastle X500Name as a principal. It checks that the principal's name is the
 * distinguished name text unchanged and that its encoded bytes equal the name's own DER encoding.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.bouncycastle.asn1.x500.X500Name;
import org.junit.Test;

public class NamePrincipalTest {

    @Test
    public void carriesTheDistinguishedNameAsPrincipalWithItsDerEncoding() throws Exception {
        X500Name name = new X500Name("CN=app.example,O=Example,C=IN");
        NamePrincipal principal = new NamePrincipal(name);
        assertEquals("CN=app.example,O=Example,C=IN", principal.getName());
        assertArrayEquals(name.getEncoded("DER"), principal.getEncoded());
    }
}
