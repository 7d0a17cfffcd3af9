/*
 * Collects settings for a certificate-transparency trust manager, then wraps the given delegate
 * X509TrustManager in a TransparencyTrustManager. Pinned and ignored certificate entries
 * accumulate in sets. The other settings are single optional values that stay null unless their
 * setter is called, and verification starts enabled.
 */
package o;

import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerBuilder
{
  private CertificateChainCleanerFactory cleanerFactory;
  
  private final X509TrustManager delegate;
  
  private boolean enabled;
  
  private final Set<CertificateEntry> ignoredCertificates;
  
  private VerificationListener listener;
  
  private final Set<CertificateEntry> pinnedCertificates;
  
  private PolicySupplier<VerificationPolicy> policy;
  
  private CertificateProvider provider;
  
  private StateChangeCallback stateChanged;
  
  private VerificationStrategy verificationStrategy;
  
  public TrustManagerBuilder(X509TrustManager delegate)
  {
    ParamChecks.checkNotNull(delegate, "delegate");
    this.delegate = delegate;
    // LinkedHashSet keeps insertion order and ignores an entry equal to one already added.
    this.pinnedCertificates = ((Set)new LinkedHashSet());
    this.ignoredCertificates = ((Set)new LinkedHashSet());
    // Enabled starts true; setEnabled(false) is the only way to turn it off before build.
    this.enabled = true;
  }
  
  public final void addPinnedCertificate(CertificateEntry entry)
  {
    // Adding an equal entry twice has no further effect.
    this.pinnedCertificates.add(entry);
  }
  
  public final void addIgnoredCertificate(CertificateEntry entry)
  {
    this.ignoredCertificates.add(entry);
  }
  
  public final void setCleanerFactory(CertificateChainCleanerFactory cleanerFactory)
  {
    this.cleanerFactory = cleanerFactory;
  }
  
  public final void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }
  
  public final void setListener(VerificationListener listener)
  {
    this.listener = listener;
  }
  
  public final void setPolicy(PolicySupplier<VerificationPolicy> policy)
  {
    this.policy = policy;
  }
  
  public final void setProvider(CertificateProvider provider)
  {
    this.provider = provider;
  }
  
  public final void setStateChanged(StateChangeCallback stateChanged)
  {
    this.stateChanged = stateChanged;
  }
  
  public final void setVerificationStrategy(VerificationStrategy verificationStrategy)
  {
    this.verificationStrategy = verificationStrategy;
  }
  
  public final X509TrustManager build()
  {
    X509TrustManager trustManager = this.delegate;
    Set pinned = CollectionUtils.toSet((Iterable)this.pinnedCertificates);
    Set ignored = CollectionUtils.toSet((Iterable)this.ignoredCertificates);
    CertificateChainCleanerFactory factory = this.cleanerFactory;
    StateChangeCallback stateCallback = this.stateChanged;
    PolicySupplier<VerificationPolicy> policySupplier = this.policy;
    VerificationListener verificationListener = this.listener;
    CertificateProvider certificateProvider = this.provider;
    boolean isEnabled = this.enabled;
    VerificationStrategy strategy = this.verificationStrategy;
    // Arguments follow the constructor's order, and any optional setting left unset is passed as
    // null.
    return (X509TrustManager)new TransparencyTrustManager(trustManager, pinned, ignored, factory, stateCallback, policySupplier, verificationListener, certificateProvider, isEnabled, strategy);
  }
}
