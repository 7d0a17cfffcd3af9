/*
 * Supplies default server-side TLS handshake behaviour that subclasses adjust through protected
 * hook methods. init must run first: it stores the context and builds the supported versions and
 * cipher suites. readExtensions then records what the client asked for, selectVersion and
 * selectCipherSuite pick from the client's offers, and buildExtensions, getDhSettings and
 * getEcSettings rely on the chosen suite. Failures abort the handshake by throwing TlsFatalAlert.
 * Per-connection values live in instance fields, and reset returns most of them to defaults so the
 * object can serve another handshake.
 */
package o;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.bouncycastle.tls.TlsFatalAlert;

public abstract class BaseTlsServer extends BasePeer implements ServerHandshake
{
    /**
     * Values below zero skip both the validity check in readExtensions and the echo in
     * buildExtensions.
     */
    protected short maxFragmentLength;
    protected boolean secureRenegotiation;
    protected boolean statusRequested;
    protected int[] cipherSuites;
    protected Vector protocolNames;
    protected int[] offeredCipherSuites;
    protected AppProtocolId selectedProtocol;
    protected Vector supportedGroups;
    /**
     * Set by trySelectCipherSuite and read by buildExtensions, getDhSettings and getEcSettings;
     * reset puts it back to -1.
     */
    protected int selectedCipherSuite;
    protected Vector signatureAlgs;
    protected ExtensionRequest requestedGroup;
    protected VersionEntry[] supportedSignatureAlgorithms;
    protected boolean encryptThenMac;
    /**
     * One map reused across handshakes: buildExtensions adds to it and returns this same object,
     * and only reset empties it.
     */
    protected final Hashtable extensions;
    /**
     * Assigned by init; most methods dereference it, so they throw NullPointerException if called
     * before init.
     */
    protected ServerContext context;
    
    public BaseTlsServer(final CryptoSource crypto) {
        super(crypto);
        this.extensions = new Hashtable();
    }
    
    protected boolean allowsCurveSelection() {
        return true;
    }
    
    protected boolean shouldSendSignatureAlgs() {
        return false;
    }
    
    protected boolean requiresSessionTicket() {
        return false;
    }
    
    protected boolean hasSessionTicket() {
        return false;
    }
    
    protected boolean isSecureRenegotiationAllowed() {
        return true;
    }
    
    protected boolean selectsProtocolEarly() {
        return true;
    }
    
    protected boolean isClientAuthRequired() {
        return false;
    }
    
    /**
     * A suite qualifies only if the context's capabilities allow it, the largest offered curve and
     * finite-field sizes meet its minimums, and it fits the client's algorithms; e.g. a suite
     * needing 384 curve bits fails when the largest offered curve has 256.
     */
    protected boolean isSuiteUsable(final int suite, final int maxSignatureBits, final int maxHashBits, final Vector algorithms) {
        return HandshakeSupport.isSuiteAllowed(suite, this.context.getCapabilities()) && maxSignatureBits >= CurveSupport.minCurveBits(suite) && maxHashBits >= CipherSelector.minFiniteFieldBits(suite) && HandshakeSupport.isSuiteCompatible(suite, algorithms);
    }
    
    protected int getMaxSignatureBits() {
        // Takes the largest curve size over the client's offered groups; with no group list it
        // uses the default maximum, and an empty list yields 0.
        int max = 0;
        final int[] groups = this.context.getNegotiationState().getOfferedGroups();
        if (groups == null) {
            max = NamedGroupBits.defaultMaxCurveBits();
        }
        else {
            for (int i = 0; i < groups.length; ++i) {
                max = Math.max(max, NamedGroupBits.curveBits(groups[i]));
            }
        }
        return max;
    }
    
    protected int getMaxHashBits() {
        // Works like getMaxSignatureBits but takes the largest finite-field size of the offered
        // groups.
        int max = 0;
        final int[] groups = this.context.getNegotiationState().getOfferedGroups();
        if (groups == null) {
            max = NamedGroupBits.defaultMaxFiniteFieldBits();
        }
        else {
            for (int i = 0; i < groups.length; ++i) {
                max = Math.max(max, NamedGroupBits.finiteFieldBits(groups[i]));
            }
        }
        return max;
    }
    
    /**
     * Returns the first offered group, in the client's order, with at least i finite-field bits,
     * or -1 if none qualifies; without a group list it uses the size table instead.
     */
    protected int selectDhGroupForBits(final int i) {
        final int[] groups = this.context.getNegotiationState().getOfferedGroups();
        int n;
        if (groups == null) {
            n = getDhGroupForSize(i);
        }
        else {
            n = -1;
            for (int j = 0; j < groups.length; ++j) {
                final int group = groups[j];
                if (NamedGroupBits.finiteFieldBits(group) >= i) {
                    n = group;
                    break;
                }
            }
        }
        return n;
    }
    
    /**
     * Same search over curve sizes, falling back to getCurveForSize when no group list was
     * offered.
     */
    protected int selectCurveForBits(final int i) {
        final int[] groups = this.context.getNegotiationState().getOfferedGroups();
        int n;
        if (groups == null) {
            n = getCurveForSize(i);
        }
        else {
            n = -1;
            for (int j = 0; j < groups.length; ++j) {
                final int group = groups[j];
                if (NamedGroupBits.curveBits(group) >= i) {
                    n = group;
                    break;
                }
            }
        }
        return n;
    }
    
    protected int getDhGroupForSize(final int n) {
        // Rounds the bit count up to the next size step: e.g. 3000 gives 257 and 2048 gives 256;
        // anything above 8192 gives -1.
        return (n <= 2048) ? 256 : ((n <= 3072) ? 257 : ((n <= 4096) ? 258 : ((n <= 6144) ? 259 : ((n <= 8192) ? 260 : -1))));
    }
    
    protected int getCurveForSize(final int n) {
        // For example, 300 bits gives 24, 256 or fewer gives 23, and anything above 521 gives -1.
        return (n <= 256) ? 23 : ((n <= 384) ? 24 : ((n <= 521) ? 25 : -1));
    }
    
    protected AppProtocolId selectProtocol() throws IOException {
        // Returns null when getOfferedProtocols yields nothing, which is always the case unless a
        // subclass overrides it; a list that shares no name with protocolNames aborts the
        // handshake.
        AppProtocolId protocol = null;
        final Vector offeredProtocols = this.getOfferedProtocols();
        if (offeredProtocols != null && !offeredProtocols.isEmpty()) {
            // protocolNames is passed first, so the order of getOfferedProtocols decides which
            // shared name is picked.
            protocol = this.findCommonProtocol(this.protocolNames, offeredProtocols);
            if (protocol == null) {
                throw new TlsFatalAlert((short)120);
            }
        }
        return protocol;
    }
    
    protected Vector getOfferedProtocols() {
        return null;
    }
    
    // Returns the first entry of the second list that the first list also contains.
    protected AppProtocolId findCommonProtocol(final Vector vector, final Vector vector2) {
        AppProtocolId protocol = null;
        for (int i = 0; i < vector2.size(); ++i) {
            final AppProtocolId candidate = (AppProtocolId)vector2.elementAt(i);
            if (vector.contains(candidate)) {
                protocol = candidate;
                break;
            }
        }
        return protocol;
    }
    
    @Override
    public int selectCipherSuite() throws IOException {
        final NegotiationState state = this.context.getNegotiationState();
        final VersionEntry version = state.getVersion();
        // A modern version gets exactly one suite from HandshakeSupport, with no further search.
        // An older version walks every common suite in the order commonSuites returns and takes
        // the first that passes isSuiteUsable and trySelectCipherSuite.
        if (HandshakeSupport.isModern(version)) {
            final int suite = HandshakeSupport.selectModernSuite(version, this.offeredCipherSuites, this.getCipherSuites(), this.isClientAuthRequired());
            if (suite >= 0 && this.trySelectCipherSuite(suite)) {
                return suite;
            }
        }
        else {
            final Vector algorithms = HandshakeSupport.toAlgorithmVector(state.getClientAlgorithms());
            // Both limits depend only on the offered groups, so they are computed once before the
            // loop.
            final int maxSignatureBits = this.getMaxSignatureBits();
            final int maxHashBits = this.getMaxHashBits();
            final int[] candidates = HandshakeSupport.commonSuites(this.offeredCipherSuites, this.getCipherSuites(), this.isClientAuthRequired());
            for (int i = 0; i < candidates.length; ++i) {
                final int suite = candidates[i];
                if (this.isSuiteUsable(suite, maxSignatureBits, maxHashBits, algorithms) && this.trySelectCipherSuite(suite)) {
                    return suite;
                }
            }
        }
        // Reached when the modern pick is negative or refused, or when no older-version candidate
        // passes.
        throw new TlsFatalAlert((short)40, "No selectable cipher suite");
    }
    
    /**
     * Records the suite and always accepts it; an override that returns false makes the
     * older-version path try the next candidate, while the modern path fails.
     */
    protected boolean trySelectCipherSuite(final int selectedCipherSuite) throws IOException {
        this.selectedCipherSuite = selectedCipherSuite;
        return true;
    }
    
    @Override
    public void updateProtocolExtension(final Hashtable hashtable) throws IOException {
        // When selectsProtocolEarly is false, readExtensions skipped selection, so it runs here; a
        // null result removes the protocol extension from the outgoing map.
        if (!this.selectsProtocolEarly() && this.protocolNames != null && !this.protocolNames.isEmpty()) {
            this.selectedProtocol = this.selectProtocol();
        }
        if (this.selectedProtocol == null) {
            hashtable.remove(ExtensionHelper.PROTOCOL_EXTENSION);
        }
        else {
            ExtensionHelper.putProtocol(hashtable, this.selectedProtocol);
        }
    }
    
    @Override
    public VersionEntry selectVersion() throws IOException {
        // The array from getSupportedSignatureAlgorithms serves as the supported version list. The
        // client's versions are walked in the client's order and the first one that is supported
        // wins; no overlap aborts the handshake.
        final VersionEntry[] supported = this.getSupportedSignatureAlgorithms();
        final VersionEntry[] offered = this.context.getClientVersions();
        for (int i = 0; i < offered.length; ++i) {
            final VersionEntry entry = offered[i];
            if (VersionEntry.contains(supported, entry)) {
                return entry;
            }
        }
        throw new TlsFatalAlert((short)70);
    }
    
    @Override
    public byte[] getIdBytes() {
        return null;
    }
    
    @Override
    public ResumptionInfo getResumptionInfo() {
        return null;
    }
    
    @Override
    public int[] getCipherSuites() {
        return this.cipherSuites;
    }
    
    @Override
    public VersionEntry[] getSupportedSignatureAlgorithms() {
        return this.supportedSignatureAlgorithms;
    }
    
    /**
     * Must run before any other method: it stores the context and builds the arrays that
     * getSupportedSignatureAlgorithms and getCipherSuites return.
     */
    @Override
    public void init(final ServerContext context) {
        this.context = context;
        this.supportedSignatureAlgorithms = this.createSupportedSignatureAlgorithms();
        this.cipherSuites = this.createCipherSuites();
    }
    
    @Override
    public void notifySession(final SessionHandle session) {
    }
    
    /**
     * Must be called before selectCipherSuite, which reads this array.
     */
    @Override
    public void setOfferedCipherSuites(final int[] array) throws IOException {
        this.offeredCipherSuites = array;
    }
    
    @Override
    public Hashtable buildExtensions() throws IOException {
        // In a modern context no legacy extension is added; only the maximum fragment length below
        // can be added.
        if (HandshakeSupport.isModernContext((PeerContext) this.context)) {
            final ExtensionRequest requested = this.requestedGroup;
        }
        else {
            // Each extension is added only when readExtensions recorded the client's request and
            // the matching hook or selected-suite check allows it. requiresSessionTicket and
            // hasSessionTicket return false by default, so their branches stay off unless
            // overridden.
            if (this.secureRenegotiation && this.isSecureRenegotiationAllowed() && HandshakeSupport.allowsRenegotiationInfo(this.selectedCipherSuite)) {
                ExtensionHelper.addSecureRenegotiation(this.extensions);
            }
            if (this.encryptThenMac && this.requiresSessionTicket()) {
                ExtensionHelper.addEncryptThenMac(this.extensions);
            }
            if (this.statusRequested && CurveSupport.acceptsStatusRequest(this.selectedCipherSuite)) {
                ExtensionHelper.addStatusRequest(this.extensions, new short[] { 0 });
            }
            // The two group extensions are exclusive: the requested-group one is considered only
            // when this first condition fails.
            if (this.supportedGroups != null && this.hasSessionTicket()) {
                ExtensionHelper.addEmpty(this.extensions, ExtensionHelper.GROUPS_EXTENSION);
            }
            else if (this.requestedGroup != null && this.allowsCurveSelection()) {
                ExtensionHelper.addEmpty(this.extensions, ExtensionHelper.REQUESTED_GROUP_EXTENSION);
            }
            if (this.signatureAlgs != null && this.shouldSendSignatureAlgs()) {
                ExtensionHelper.addSignatureAlgs(this.extensions);
            }
        }
        // Applies to both context kinds and echoes the recorded length only when it is zero or
        // more and valid.
        if (this.maxFragmentLength >= 0 && FragmentLengths.isValid(this.maxFragmentLength)) {
            ExtensionHelper.putMaxFragmentLength(this.extensions, this.maxFragmentLength);
        }
        return this.extensions;
    }
    
    // Rejects a fallback when a newer supported version than the client's exists.
    @Override
    public void verifyVersionFallback(final boolean fallback) throws IOException {
        if (fallback) {
            final VersionEntry[] supported = this.getSupportedSignatureAlgorithms();
            final VersionEntry clientVersion = this.context.getClientVersion();
            VersionEntry latest;
            if (clientVersion.isStream()) {
                latest = VersionEntry.latestStream(supported);
            }
            else {
                if (!clientVersion.isDatagram()) {
                    throw new TlsFatalAlert((short)80);
                }
                latest = VersionEntry.latestDatagram(supported);
            }
            if (latest != null && latest.isNewerThan(clientVersion)) {
                throw new TlsFatalAlert((short)86);
            }
        }
    }
    
    @Override
    public void readExtensions(final Hashtable hashtable) throws IOException {
        // A null table leaves every value recorded earlier unchanged.
        if (hashtable != null) {
            this.protocolNames = ExtensionHelper.getProtocolNames(hashtable);
            // protocolNames is assigned first because selectProtocol may run at once; if it
            // throws, none of the fields below are read.
            if (this.selectsProtocolEarly() && this.protocolNames != null && !this.protocolNames.isEmpty()) {
                this.selectedProtocol = this.selectProtocol();
            }
            this.secureRenegotiation = ExtensionHelper.hasSecureRenegotiation(hashtable);
            this.encryptThenMac = ExtensionHelper.hasEncryptThenMac(hashtable);
            this.supportedGroups = ExtensionHelper.getSupportedGroups(hashtable);
            this.signatureAlgs = ExtensionHelper.getSignatureAlgs(hashtable);
            this.statusRequested = (ExtensionHelper.getStatusRequest(hashtable) != null);
            this.requestedGroup = ExtensionHelper.getRequestedGroup(hashtable);
            this.maxFragmentLength = ExtensionHelper.getMaxFragmentLength(hashtable);
            // A negative length skips this check; a non-negative length that FragmentLengths
            // rejects aborts the handshake.
            if (this.maxFragmentLength >= 0 && !FragmentLengths.isValid(this.maxFragmentLength)) {
                throw new TlsFatalAlert((short)47);
            }
        }
    }
    
    @Override
    public void processPayload(final ClientPayload payload) throws IOException {
        // Always aborts; a subclass that accepts this payload must override it.
        throw new TlsFatalAlert((short)80);
    }
    
    @Override
    public StatusInfo getStatusInfo() throws IOException {
        return null;
    }
    
    @Override
    public SessionHandle findSession(final byte[] array) {
        return null;
    }
    
    @Override
    public CredentialsInfo getCredentialsInfo() throws IOException {
        return null;
    }
    
    @Override
    public DhSettings getDhSettings() throws IOException {
        // The group is the first offered one meeting the suite's minimum finite-field size, so
        // selectCipherSuite must have run; -1 is passed on when nothing matches.
        final int group = this.selectDhGroupForBits(CipherSelector.minFiniteFieldBits(this.selectedCipherSuite));
        return CipherSelector.createDhSettings(this.context, group);
    }
    
    @Override
    public EcSettings getEcSettings() throws IOException {
        // Picks a curve the same way, using the suite's minimum curve size.
        return CurveSupport.createEcSettings(this.selectCurveForBits(CurveSupport.minCurveBits(this.selectedCipherSuite)));
    }
    
    @Override
    public int[] getExtraCodes() throws IOException {
        // Returns a new empty array on each call.
        return new int[0];
    }
    
    @Override
    public Vector getExtraData() throws IOException {
        return null;
    }
    
    @Override
    public AuthRequest getAuthRequest() throws IOException {
        return null;
    }
    
    @Override
    public ResponseInfo getResponseInfo() throws IOException {
        return null;
    }
    
    @Override
    public void reset() throws IOException {
        // Clears the per-handshake choices, and maxFragmentLength becomes 0 rather than a negative
        // value. protocolNames, supportedGroups, signatureAlgs and the arrays built by init keep
        // their values.
        super.reset();
        this.offeredCipherSuites = null;
        this.secureRenegotiation = false;
        this.maxFragmentLength = 0;
        this.encryptThenMac = false;
        this.statusRequested = false;
        this.requestedGroup = null;
        this.selectedCipherSuite = -1;
        this.selectedProtocol = null;
        this.extensions.clear();
    }
    
    @Override
    public void handleUnexpectedData(final Vector vector) throws IOException {
        // Any non-null vector, even an empty one, aborts; only null passes.
        if (vector != null) {
            throw new TlsFatalAlert((short)10);
        }
    }
    
    @Override
    public LifetimeData getLifetimeData() throws IOException {
        // Reports a zero lifetime together with HandshakeSupport.EMPTY.
        return new LifetimeData(0L, HandshakeSupport.EMPTY);
    }
}
