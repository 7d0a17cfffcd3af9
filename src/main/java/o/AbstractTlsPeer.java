/*
 * Supplies default TLS peer callbacks for subclasses. It holds the metadata given at construction
 * and a session handle that setSession stores later. Most settings queries answer with constants,
 * and most event hooks do nothing. checkAccepted is the one hook that can fail: a false flag
 * becomes a fatal alert. Subclasses must supply getOffsetForPosition and may override any default.
 */
package o;

import java.io.IOException;

import org.bouncycastle.tls.TlsFatalAlert;

public abstract class AbstractTlsPeer
  implements TlsPeerCallbacks
{
  private final PeerMetadata metadata;
  /**
   * Volatile, so a handle stored by setSession on one thread is visible to other threads that read
   * the field later.
   */
  private volatile TlsSessionHandle session;
  
  protected AbstractTlsPeer(PeerMetadata paramPeerMetadata)
  {
    metadata = paramPeerMetadata;
  }
  
  @Override
  public void checkAccepted(boolean paramBoolean)
    throws IOException
  {
    // Only a false flag throws; true returns with no effect.
    if (!paramBoolean) {
      // alert 40: handshake failure
      throw new TlsFatalAlert((short)40);
    }
  }
  
  @Override
  public void finishHandshake()
    throws IOException
  {}
  
  @Override
  public PeerComponent getDefaultImpl()
    throws IOException
  {
    return new DeviceProfileWriter();
  }
  
  @Override
  public int getHeaderLength()
  {
    return 10;
  }
  
  @Override
  public PeerMetadata getMetadata()
  {
    return metadata;
  }
  
  protected abstract int[] getOffsetForPosition();
  
  @Override
  public int getRecordSizeLimit()
  {
    return 32768;
  }
  
  @Override
  public short[] getSupportSettings()
  {
    // A new array is built on each call, so a caller that changes it cannot alter what later calls
    // return.
    return new short[] { 1 };
  }
  
  protected TlsGroup[] getSupportedGroups()
  {
    return TlsGroup.PREFERRED.rangeTo(TlsGroup.MINIMUM);
  }
  
  @Override
  public boolean getZoomSort()
  {
    return true;
  }
  
  @Override
  public boolean onTransact()
  {
    return false;
  }
  
  @Override
  public void flushOutput()
    throws IOException
  {}
  
  @Override
  public boolean isClosed()
  {
    return false;
  }
  
  @Override
  public boolean isOpen()
  {
    return true;
  }
  
  @Override
  public boolean isResumable()
  {
    return false;
  }
  
  @Override
  public boolean newSession()
  {
    return false;
  }
  
  @Override
  public void onAlert(short paramShort1, short paramShort2, String paramString, Throwable paramThrowable) {}
  
  @Override
  public void onAlertReceived(short paramShort1, short paramShort2) {}
  
  @Override
  public void setSession(TlsSessionHandle paramTlsSessionHandle)
  {
    this.session = paramTlsSessionHandle;
  }
}
