package o;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.SampleStream;

/**
 * This reader is always ready, never reports an error, and skips nothing. Every read returns -4
 * after calling setFlags(4) on the buffer.
 */
public final class EmptySampleReader implements SampleStream {
  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void maybeThrowError() {
    // Do nothing.
  }

  @Override
  public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
    buffer.setFlags(4);
    return -4;
  }

  @Override
  public int skipData(long positionUs) {
    return 0;
  }
}
