/*
 * Declares a channel that checks extractor input, forks copies, takes an output listener, and
 * reports closed and empty state.
 */
package o;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;

import java.io.IOException;

/**
 * A channel created by a {@link DataChannelFactory}.
 */
public interface DataChannel {

  boolean canRead(ExtractorInput command) throws IOException;

  DataChannel fork();

  void addListener(ExtractorOutput channel);

  void close();

  boolean isClosed();

  boolean isEmpty();
}
