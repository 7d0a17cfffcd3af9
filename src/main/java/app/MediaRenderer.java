/*
 * Declares what the player needs from a renderer. The renderer receives player messages through
 * PlayerMessage.Target and gets its formats and SampleStream through enable or replaceStream. It
 * is driven by start, render and updatePosition, and it reports its status through getState,
 * isReady and isEnded. Most control methods declare ExoPlaybackException so renderer failures
 * reach the caller, while stream read errors come out as IOException from maybeThrowStreamError.
 */
package app;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlayerMessage;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.SampleStream;

import java.io.IOException;

public interface MediaRenderer extends PlayerMessage.Target {

  void setCurrentStreamFinal();

  long getReadingPositionUs();

  SampleStream getCurrentStream();

  boolean canUpdateBufferedPosition();

  int getState();

  String getName();

  void setPlaybackSpeed(float currentSpeed, float targetSpeed) throws ExoPlaybackException;

  void enable(
      RendererConfiguration R,
      Format[] formats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long streamOffsetUs)
      throws ExoPlaybackException;

  void setIndex(int index, PlayerId format);

  void stop();

  SampleStream getStream();

  int getIndex();

  void disable();

  void reset();

  void start() throws ExoPlaybackException;

  RendererCapabilities getCapabilities();

  boolean isReady();

  boolean isEnded();

  void maybeThrowStreamError() throws IOException;

  boolean isCurrentStreamFinal();

  void replaceStream(
      Format[] formats,
      SampleStream stream,
      long mediaTimeOffsetUs,
      long streamOffsetUs)
      throws ExoPlaybackException;

  void updatePosition(long positionUs) throws ExoPlaybackException;

  void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

  /**
   * Nested callback with two notifications that take no arguments, onSleep and onWakeup.
   */
  interface WakeupListener {
    void onSleep();

    void onWakeup();
  }
}
