/*
 * Extractor factory that supplies a single new FLAC extractor per call.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class updateSubmitButton implements ExtractorsFactory {

  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[]{new updateSubmitArea()};
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return updateTab.getTabs(this);
  }
}
