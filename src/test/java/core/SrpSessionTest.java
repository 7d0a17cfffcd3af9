/*
 * Runs the client side of SRP-6 against the library's server and checks that both sides reach the
 * same secret only when the passwords match. The client takes group parameters, a digest and a
 * random source, and computes its public value from salt, user and password. It then turns the
 * server's public value into the secret. The server is set up from a verifier made for the
 * password secret.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import org.bouncycastle.crypto.agreement.srp.SRP6Server;
import org.bouncycastle.crypto.agreement.srp.SRP6StandardGroups;
import org.bouncycastle.crypto.agreement.srp.SRP6VerifierGenerator;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.params.SRP6GroupParameters;
import org.junit.Test;

/** The SRP session agrees on one secret with a server that holds the password's verifier. */
public class SrpSessionTest {

    /**
     * Lets one SHA-256 digest serve both as the library's digest and as the HashAlgorithm the
     * session takes.
     */
    private static final class Sha256 extends SHA256Digest implements HashAlgorithm {
    }

    private static final SRP6GroupParameters GROUP = SRP6StandardGroups.rfc5054_1024;
    private static final byte[] SALT = "salt".getBytes(StandardCharsets.UTF_8);
    private static final byte[] USER = "user".getBytes(StandardCharsets.UTF_8);

    private BigInteger[] secrets(String clientPassword) throws Exception {
        SrpSession client = new SrpSession();
        client.setParameters(new SrpGroupParams(GROUP.getN(), GROUP.getG()), new Sha256(), new SecureRandom());
        BigInteger clientPublic = client.computePublicKey(SALT, USER, clientPassword.getBytes(StandardCharsets.UTF_8));

        SRP6VerifierGenerator generator = new SRP6VerifierGenerator();
        generator.init(GROUP, new SHA256Digest());
        BigInteger verifier = generator.generateVerifier(SALT, USER, "secret".getBytes(StandardCharsets.UTF_8));
        SRP6Server server = new SRP6Server();
        server.init(GROUP, verifier, new SHA256Digest(), new SecureRandom());
        BigInteger serverPublic = server.generateServerCredentials();

        // Returns the client's secret first and the server's second.
        return new BigInteger[] {client.processServerPublic(serverPublic), server.calculateSecret(clientPublic)};
    }

    @Test
    public void clientAndServerDeriveTheSameSecret() throws Exception {
        BigInteger[] both = secrets("secret");
        assertEquals(both[1], both[0]);
    }

    @Test
    public void aWrongPasswordGivesAnotherSecret() throws Exception {
        BigInteger[] both = secrets("guess");
        assertNotEquals(both[1], both[0]);
    }

    @Test
    public void aServerValueOfZeroModuloNIsRejected() {
        SrpSession client = new SrpSession();
        // Uses the overload that takes N and g directly rather than a parameter object.
        client.setParameters(GROUP.getN(), GROUP.getG(), new Sha256(), new SecureRandom());
        client.computePublicKey(SALT, USER, USER);
        // N reduces to zero modulo N, a server value the session refuses before deriving any
        // secret.
        assertThrows(IllegalArgumentException.class, () -> client.processServerPublic(GROUP.getN()));
    }
}
