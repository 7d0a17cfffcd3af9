package o;

import java.util.ArrayList;
import java.util.Map;

/**
 * Base class that keeps registered listeners and notifies them of start, progress and finish.
 */
public abstract class BaseListenerHolder implements ResourcesWrapper {

  private getDrawableCanonical currentCanonical;

  /**
   * singleUse is passed unchanged to every listener callback.
   */
  public BaseListenerHolder(boolean singleUse){
    this.singleUse = singleUse;
    listeners = new ArrayList<>(1);
  }

  private final ArrayList<getQuantityText> listeners;
  private int listenerCount;
  private final boolean singleUse;

  @Override
  public final void addListener(getQuantityText listener) {
    // A listener already present is not added again, and listenerCount keeps pace with the list
    // size.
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

  protected final void notifyStart(getDrawableCanonical spec) {
    // Kept so that the later progress and finish callbacks refer to the same spec.
    currentCanonical = spec;
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).values(spec, singleUse);
    }
  }

  protected final void notifyProgress(int progress) {
    getDrawableCanonical spec = setPorterDuffColorFilter.InstrumentAction(currentCanonical);
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).InstrumentAction(spec, singleUse, progress);
    }
  }

  protected final void notifyFinish() {
    getDrawableCanonical spec = setPorterDuffColorFilter.InstrumentAction(currentCanonical);
    for (int i = 0; i < listenerCount; i++) {
      listeners.get(i).onEnd(spec, singleUse);
    }
    // Cleared at finish, so notifyStart must run again before any further progress.
    currentCanonical = null;
  }

  @Override
  public Map Instrument() {
    return getDisplayMetrics.emptyMap();
  }
}
