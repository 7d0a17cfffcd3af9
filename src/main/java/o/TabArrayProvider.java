/*
 * Extractor factory whose arrays come from updateTab. The URI variant ignores the URI and headers
 * and passes this factory to getTabs.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class TabArrayProvider implements ExtractorsFactory {

    @Override
    public final Extractor[] createExtractors() {
        return updateTab.emptyTabs();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return updateTab.getTabs(this);
    }
}
