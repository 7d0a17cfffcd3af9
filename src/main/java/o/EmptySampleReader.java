package o;

import com.fentavio.storyly.exoplayer2.decoder.DecoderInputBuffer;

/**
 * This reader is always ready, never reports an error, and skips nothing. Every read returns -4
 * after calling ah$b(4) on the buffer.
 */
public final class EmptySampleReader implements SampleReader {
  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void maybeThrowError() {
    // Do nothing.
  }

  @Override
  public int readData(MediaFormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    buffer.ah$b(4);
    return -4;
  }

  @Override
  public int skipData(long positionUs) {
    return 0;
  }
}
