/*
 * Declares a streamed download source. open takes media input, URI, headers, byte position, length
 * and a progress listener, and read fills targets. Factory creates new instances.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface StreamDownloader {

  void open(MediaInput mediaInput, Uri uri, Map<String, List<String>> headers, long position, long length, ProgressListener progressListener) throws IOException;

  int read(ReadTarget readTarget) throws IOException;

  void close();

  void cancel();

  void seek(long position, long time);

  long getLength();

  public interface Factory {
    StreamDownloader create();
  }
}
