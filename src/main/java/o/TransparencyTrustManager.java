/*
 * Chooses once, at construction, which X509TrustManager makes every decision: the delegate alone
 * or a transparency checker built around it. All three interface methods then forward to that
 * choice, so this class adds no state or logic of its own after construction. The pinned and
 * ignored patterns and the optional parts configure the built checker.
 */
package o;

import com.appmattus.certificatetransparency.CTTrustManagerBuilder;
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

/**
 * Checks certificate transparency of server chains over the delegate's own checks, through the
 * served certificate transparency library; when not enabled, the delegate alone decides.
 */
public final class TransparencyTrustManager implements X509TrustManager {
    /**
     * This is either the delegate itself or the built checker, and it never changes afterwards, so
     * enabling cannot be switched at run time.
     */
    private final X509TrustManager checker;

    public TransparencyTrustManager(X509TrustManager delegate, Set<CertificateEntry> pinned, Set<CertificateEntry> ignored,
                                    CertificateChainCleanerFactory cleanerFactory, StateChangeCallback stateChanged,
                                    PolicySupplier<VerificationPolicy> policy, VerificationListener listener,
                                    CertificateProvider provider, boolean enabled, VerificationStrategy strategy) {
        // When disabled, no other argument is read, so pinned and ignored may even be null.
        if (!enabled) {
            this.checker = delegate;
            return;
        }
        CTTrustManagerBuilder builder = new CTTrustManagerBuilder(delegate);
        // When enabled, pinned and ignored must be non-null. An empty set adds no patterns.
        // Include patterns are added before the exclude patterns from ignored.
        for (CertificateEntry entry : pinned) {
            builder.includeCommonName(entry.pattern);
        }
        for (CertificateEntry entry : ignored) {
            builder.excludeCommonName(entry.pattern);
        }
        // Each optional part is set only when it is non-null, so a null leaves the library's own
        // default in place.
        if (cleanerFactory != null) {
            builder.setCertificateChainCleanerFactory(cleanerFactory);
        }
        if (policy != null) {
            // policy.get() is called once, here, so later changes behind the supplier are not
            // seen.
            builder.setPolicy(policy.get());
        }
        if (listener != null) {
            builder.setLogger(listener);
        }
        if (provider != null) {
            builder.setLogListDataSource(provider);
        }
        if (strategy != null) {
            builder.setDiskCache(strategy);
        }
        // The built manager answers every later call.
        this.checker = builder.build();
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        checker.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A chain that the checker rejects throws CertificateException, which fails the caller's
        // handshake.
        checker.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return checker.getAcceptedIssuers();
    }
}
