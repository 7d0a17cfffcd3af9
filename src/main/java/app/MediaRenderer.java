package app;

import com.fentavio.storyly.exoplayer2.core.ExoPlaybackException;

import java.io.IOException;

/**
 * As a RendererMessage.Target, a renderer can also be handed renderer messages. Playback methods
 * declare ExoPlaybackException, while maybeThrowStreamError reports stream failures as
 * IOException.
 */
public interface MediaRenderer extends RendererMessage.Target {

  void setCurrentStreamFinal();

  long getReadingPositionUs();

  SampleStream getCurrentStream();

  boolean canUpdateBufferedPosition();

  int getState();

  String getName();

  void setPlaybackSpeed(float currentSpeed, float targetSpeed) throws ExoPlaybackException;

  void enable(
      RendererConfig R,
      TrackFormat[] formats,
      SampleStream stream,
      long positionUs,
      boolean joining,
      boolean mayRenderStartOfStream,
      long startPositionUs,
      long streamOffsetUs)
      throws ExoPlaybackException;

  void setIndex(int index, FormatContext format);

  void stop();

  StreamSource getStream();

  int getIndex();

  void disable();

  void reset();

  void start() throws ExoPlaybackException;

  Capabilities getCapabilities();

  boolean isReady();

  boolean isEnded();

  void maybeThrowStreamError() throws IOException;

  boolean isCurrentStreamFinal();

  void replaceStream(
      TrackFormat[] formats,
      SampleStream stream,
      long mediaTimeOffsetUs,
      long streamOffsetUs)
      throws ExoPlaybackException;

  void updatePosition(long positionUs) throws ExoPlaybackException;

  void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException;

  /**
   * Nested callback pair with no arguments; implementers receive only the sleep and wake events.
   */
  interface WakeupListener {
    void onSleep();

    void onWakeup();
  }
}
