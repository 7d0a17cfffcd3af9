/*
 * DataSource base that forwards transfer start, byte progress and end to registered
 * TransferListener objects. notifyStart stores the DataSpec that notifyProgress and notifyFinish
 * reuse, so calls must come in start, progress, finish order; notifyFinish clears it again.
 */
package o;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Base class that keeps registered listeners and notifies them of start, progress and finish.
 */
public abstract class BaseListenerHolder implements DataSource {

  /**
   * Holds a value only between notifyStart and notifyFinish, and is null outside that window.
   */
  private DataSpec currentCanonical;

  public BaseListenerHolder(boolean singleUse){
    this.singleUse = singleUse;
    listeners = new ArrayList<>(1);
  }

  private final ArrayList<TransferListener> listeners;
  /**
   * Moves in step with listeners.size(), since only addTransferListener changes either one, and
   * always both together.
   */
  private int listenerCount;
  /**
   * Passed as the boolean argument of every TransferListener callback.
   */
  private final boolean singleUse;

  @Override
  public final void addTransferListener(TransferListener listener) {
    // Listeners already present by equals are ignored, so each listener hears each event once.
    if (!listeners.contains(listener)) {
      listeners.add(listener);
      listenerCount++;
    }
  }

  protected final void checkListeners() {
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i);
    }
  }

  protected final void notifyStart(DataSpec spec) {
    currentCanonical = spec;
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onTransferStart(this, spec, singleUse);
    }
  }

  protected final void notifyProgress(int progress) {
    DataSpec spec = setPorterDuffColorFilter.InstrumentAction(currentCanonical);
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onBytesTransferred(this, spec, singleUse, progress);
    }
  }

  protected final void notifyFinish() {
    DataSpec spec = setPorterDuffColorFilter.InstrumentAction(currentCanonical);
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onTransferEnd(this, spec, singleUse);
    }
    currentCanonical = null;
  }

  @Override
  public Map getResponseHeaders() {
    return Collections.emptyMap();
  }
}
