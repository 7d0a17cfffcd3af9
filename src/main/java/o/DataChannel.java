package o;

import java.io.IOException;

/**
 * A channel created by a {@link DataChannelFactory}.
 */
public interface DataChannel {

  /**
   * The check itself can fail with an IOException, separately from returning false.
   */
  boolean canRead(LoadCommand command) throws IOException;

  DataChannel fork();

  void addListener(ChannelListener channel);

  void close();

  boolean isClosed();

  boolean isEmpty();
}
