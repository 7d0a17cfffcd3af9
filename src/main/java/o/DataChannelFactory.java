package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Creates {@link DataChannel} instances.
 */
public interface DataChannelFactory {

  /**
   * The default factory.
   */
  DataChannelFactory DEFAULT = new DefaultDataChannelFactory();

  /**
   * Creates a {@link DataChannel}.
   *
   * @param headers Headers used in the request.
   */
  DataChannel execute(Uri uri, RequestRange satisfiableRanges, List<RequestRange> ranges, RequestContext archive, Map<String, List<String>> headers, LoadCommand loadCommand)
      throws IOException;
}
