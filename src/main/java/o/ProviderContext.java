/*
 * Holds the per-connection TLS state: the owner, the algorithm parameters, the error reporter and
 * the trust manager, plus two HandshakeHook instances that each receive this context. It computes
 * the named-group and signature-scheme sets once at construction. The select and filter methods
 * pass those stored sets to static methods of NamedGroupInfo and SignatureSchemeInfo.
 */
package o;

import java.util.List;
import java.util.Vector;

import org.bouncycastle.jsse.provider.NamedGroupInfo;
import org.bouncycastle.jsse.provider.SignatureSchemeInfo;

final class ProviderContext {
    private final ConnectionOwner owner;
    private final AlgorithmParams params;
    private final ErrorReporter errorReporter;
    private final TrustManagerBase errorHandler;
    private final HandshakeHook hook1;
    private final HandshakeHook hook2;
    private final NamedGroupInfo.values group;
    private final SignatureSchemeInfo.Instrument schemeInfo;

    ProviderContext(ConnectionOwner connectionOwner, AlgorithmParams algorithmParams, ErrorReporter errorReporter, TrustManagerBase trustManagerBase) {
        this.owner = connectionOwner;
        this.params = algorithmParams;
        this.errorReporter = errorReporter;
        this.errorHandler = trustManagerBase;
        this.hook1 = new HandshakeHook(this);
        this.hook2 = new HandshakeHook(this);
        // The group set must be computed before the next line, because the scheme set is derived
        // from the owner's SDK core, the parameters and this group set.
        this.group = NamedGroupInfo.values(this.owner.getSdkCore(), this.params);
        this.schemeInfo = SignatureSchemeInfo.InstrumentAction(this.owner.getSdkCore(), this.params, this.group);
    }

    NamedGroupInfo.valueOf selectGroup(Index index, Int16Value[] int16Values) {
        return NamedGroupInfo.InstrumentAction(this.group, index, int16Values);
    }

    List<SignatureSchemeInfo> filterSchemesByAlgorithms(Vector<SignatureEntry> sigAlgs) {
        return SignatureSchemeInfo.values(this.schemeInfo, sigAlgs);
    }

    List<SignatureSchemeInfo> filterSchemes(boolean isServer, Index clientSigAlgs, Int16Value[] int16Values, NamedGroupInfo.valueOf groupInfo) {
        return SignatureSchemeInfo.InstrumentAction(this.schemeInfo, isServer, clientSigAlgs, int16Values, groupInfo);
    }

    AlgorithmParams getParams() {
        return this.params;
    }

    ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    TrustManagerBase getErrorHandler() {
        return this.errorHandler;
    }

    HandshakeHook getHook1() {
        return this.hook1;
    }

    HandshakeHook getHook2() {
        return this.hook2;
    }

    ConnectionOwner getOwner() {
        return this.owner;
    }
}
