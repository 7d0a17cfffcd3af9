/*
 * Carries a typed payload, together with a timeline, a media item index and a position, from a
 * sender to a Target. setType and setPayload work only before send(), which flags the message as
 * sent and hands it to the target's deliver method. Whoever processes the message calls
 * markProcessed, which records delivery and wakes any thread waiting in blockUntilDelivered. Both
 * methods synchronize on this object, so the flags they share are seen across threads.
 */
package o;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Timeline;

import java.util.concurrent.TimeoutException;

public final class PlaybackMessage {
  private final Callback callback;
  private final Target target;
  private final Timeline timeline;
  private final TimeSource clock;
  private Looper looper;
  private int type;
  private Object payload;
  private boolean deleteAfterDelivery;
  private boolean delivered;
  private boolean processed;
  private int windowIndex;
  private long positionMs;
  private boolean canceled;
  private boolean sent;

  public PlaybackMessage(
      Target target,
      Callback callback,
      Timeline timeline,
      int defaultMediaItemIndex,
      TimeSource clock,
      Looper looper) {
    this.target = target;
    this.callback = callback;
    this.timeline = timeline;
    this.looper = looper;
    this.clock = clock;
    windowIndex = defaultMediaItemIndex;
    // Unset position.
    positionMs = -9223372036854775807L;
    deleteAfterDelivery = true;
  }

  public Timeline getTimeline() {
    return timeline;
  }

  public Callback getCallback() {
    return callback;
  }

  public PlaybackMessage setType(int type) {
    Assertions.checkState(!sent);
    this.type = type;
    return this;
  }

  public int getType() {
    return type;
  }

  public PlaybackMessage setPayload(Object payload) {
    Assertions.checkState(!sent);
    this.payload = payload;
    return this;
  }

  public Object getPayload() {
    return payload;
  }

  public Looper getLooper() {
    return looper;
  }

  public long getPositionMs() {
    return positionMs;
  }

  public int getWindowIndex() {
    return windowIndex;
  }

  public boolean isDeleteAfterDelivery() {
    return deleteAfterDelivery;
  }

  public PlaybackMessage send() {
    Assertions.checkState(!sent);
    // A message without a position must keep deleteAfterDelivery set, or checkArgument fails
    // before anything is sent.
    if (positionMs == -9223372036854775807L) {
      Assertions.checkArgument(deleteAfterDelivery);
    }
    sent = true;
    target.deliver(this);
    return this;
  }

  /** Returns whether the message is canceled. */
  public synchronized boolean isCanceled() {
    return canceled;
  }

  /** Marks the message as processed and wakes up waiting threads. */
  public synchronized void markProcessed(boolean isDelivered) {
    // OR-ing makes delivered sticky: once any call passes true, a later call with false cannot
    // clear it.
    delivered |= isDelivered;
    processed = true;
    notifyAll();
  }

  /** Blocks the current thread until the messages has been delivered. */
  public synchronized boolean blockUntilDelivered(long timeoutMs)
      throws InterruptedException, TimeoutException {
    Assertions.checkState(sent);
    Assertions.checkState(looper.getThread() != Thread.currentThread());
    long deadlineMs = timeoutMs + clock.currentTimeMillis();
    long remainingMs = timeoutMs;
    // wait can return before the deadline, so the remaining time is recomputed from the clock each
    // round. With timeoutMs 500 at clock 1000 the deadline is 1500, and a wake at 1200 leaves 300
    // more. A timeout of zero or less skips waiting and throws unless the message is already
    // processed.
    while (!processed && remainingMs > 0) {
      wait(remainingMs);
      remainingMs = deadlineMs - clock.currentTimeMillis();
    }
    if (!processed) {
      throw new TimeoutException("Message delivery timed out.");
    }
    // True only if some markProcessed call passed true; being processed alone is not enough.
    return delivered;
  }

  /**
   * A target for {@link PlaybackMessage}s.
   */
  public interface Target {

    /**
     * Delivers the given message.
     */
    void deliver(PlaybackMessage message);
  }

  /**
   * A callback to be notified of messages.
   */
  public interface Callback {

    /**
     * Receives the type and payload of a {@link PlaybackMessage}.
     */
    void onMessage(
        int messageType,
        Object payload)
        throws ExoPlaybackException;
  }
}
