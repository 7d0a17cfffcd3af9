package o;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;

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
  DataChannel execute(Uri uri, Format satisfiableRanges, List<Format> ranges, TimestampAdjuster archive, Map<String, List<String>> headers, ExtractorInput loadCommand)
      throws IOException;
}
