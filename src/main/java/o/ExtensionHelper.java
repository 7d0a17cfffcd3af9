/*
 * Thin static adapters over Bouncy Castle's TlsExtensionsUtils, working on a Hashtable of
 * extensions keyed by Integer type. Getters decode one extension from a client hello and return
 * null when it is absent. Adders encode one extension into the map, replacing any entry of the
 * same type. Results are converted into AppProtocolId, ExtensionRequest or Integer vectors where
 * needed.
 */
package o;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.tls.ExtensionType;
import org.bouncycastle.tls.ProtocolName;
import org.bouncycastle.tls.TlsExtensionsUtils;
import org.bouncycastle.tls.TlsUtils;
import org.bouncycastle.util.Integers;

/** Reads a client's hello extensions and writes a server's, through Bouncy Castle's encoders. */
public final class ExtensionHelper {
    /**
     * These are Bouncy Castle's own Integer keys, so lookups by them match the keys its encoders
     * write.
     */
    public static final Integer PROTOCOL_EXTENSION = TlsExtensionsUtils.EXT_application_layer_protocol_negotiation;
    public static final Integer GROUPS_EXTENSION = TlsExtensionsUtils.EXT_supported_groups;
    public static final Integer REQUESTED_GROUP_EXTENSION = TlsExtensionsUtils.EXT_key_share;
    /**
     * Boxed once through Integers.valueOf, and equal to any Integer of the same type code used as
     * a key.
     */
    private static final Integer RENEGOTIATION_EXTENSION = Integers.valueOf(ExtensionType.renegotiation_info);

    private ExtensionHelper() {
    }

    /** The client's ALPN names, or null when it sent none. */
    public static Vector getProtocolNames(Hashtable extensions) throws IOException {
        // The client's order of protocols is kept.
        Vector names = TlsExtensionsUtils.getALPNExtensionClient(extensions);
        if (names == null) {
            return null;
        }
        Vector ids = new Vector(names.size());
        for (int i = 0; i < names.size(); i++) {
            ids.addElement(new AppProtocolId((ProtocolName) names.elementAt(i)));
        }
        return ids;
    }

    public static void putProtocol(Hashtable extensions, AppProtocolId protocol) throws IOException {
        // The server answers with exactly one protocol name.
        TlsExtensionsUtils.addALPNExtensionServer(extensions, protocol.getName());
    }

    public static boolean hasSecureRenegotiation(Hashtable extensions) {
        // Only presence is checked; the extension's contents are not read here.
        return extensions.containsKey(RENEGOTIATION_EXTENSION);
    }

    /** An initial handshake's renegotiation_info: an empty renegotiated connection. */
    public static void addSecureRenegotiation(Hashtable extensions) throws IOException {
        // Any existing renegotiation entry is replaced.
        extensions.put(RENEGOTIATION_EXTENSION, TlsUtils.encodeOpaque8(TlsUtils.EMPTY_BYTES));
    }

    public static boolean hasEncryptThenMac(Hashtable extensions) throws IOException {
        // The IOException comes from Bouncy Castle reading the extension data.
        return TlsExtensionsUtils.hasEncryptThenMACExtension(extensions);
    }

    public static void addEncryptThenMac(Hashtable extensions) {
        TlsExtensionsUtils.addEncryptThenMACExtension(extensions);
    }

    /** The client's certificate status request, or null. */
    public static Object getStatusRequest(Hashtable extensions) throws IOException {
        return TlsExtensionsUtils.getStatusRequestExtension(extensions);
    }

    /** A server acknowledges a status request with empty extension data, whatever the types. */
    public static void addStatusRequest(Hashtable extensions, short[] statusTypes) {
        TlsExtensionsUtils.addEmptyExtensionData(extensions, TlsExtensionsUtils.EXT_status_request);
    }

    /** The client's named groups, or null when it sent none. */
    public static Vector getSupportedGroups(Hashtable extensions) throws IOException {
        int[] groups = TlsExtensionsUtils.getSupportedGroupsExtension(extensions);
        if (groups == null) {
            return null;
        }
        Vector vector = new Vector(groups.length);
        // Kept in the client's order, with each int boxed through Integers.valueOf.
        for (int group : groups) {
            vector.addElement(Integers.valueOf(group));
        }
        return vector;
    }

    /** The client's signature algorithms, or null when it sent none. */
    public static Vector getSignatureAlgs(Hashtable extensions) throws IOException {
        // Returned as Bouncy Castle's own vector, unconverted.
        return TlsExtensionsUtils.getSignatureAlgorithmsExtension(extensions);
    }

    /** The algorithms TLS 1.2 assumes when none are named (RFC 5246, 7.4.1.4.1). */
    public static void addSignatureAlgs(Hashtable extensions) throws IOException {
        // Replaces any list already present with the legacy default set.
        TlsExtensionsUtils.addSignatureAlgorithmsExtension(extensions, TlsUtils.getLegacySupportedSignatureAlgorithms());
    }

    /** The key shares of the client's hello, or null when it sent none. */
    public static ExtensionRequest getRequestedGroup(Hashtable extensions) throws IOException {
        Vector shares = TlsExtensionsUtils.getKeyShareClientHello(extensions);
        // The vector of key share entries is wrapped as it is.
        return shares == null ? null : new ExtensionRequest(shares);
    }

    public static void addEmpty(Hashtable extensions, Integer type) {
        // Writes the type with zero-length data, the form used by extensions whose presence alone
        // carries the meaning.
        TlsExtensionsUtils.addEmptyExtensionData(extensions, type);
    }

    /** The code the client asked for, or -1 when it did not. */
    public static short getMaxFragmentLength(Hashtable extensions) throws IOException {
        return TlsExtensionsUtils.getMaxFragmentLengthExtension(extensions);
    }

    public static void putMaxFragmentLength(Hashtable extensions, short code) throws IOException {
        // The IOException comes from Bouncy Castle encoding the code.
        TlsExtensionsUtils.addMaxFragmentLengthExtension(extensions, code);
    }
}
