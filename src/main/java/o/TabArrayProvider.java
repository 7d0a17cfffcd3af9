package o;

import android.net.Uri;

import java.util.Map;

/**
 * Both overloads ignore their arguments and return the same readers.
 */
public final class TabArrayProvider implements ContentReaderFactory {

    @Override
    public final ContentReader[] createReaders() {
        return ContentReaders.createAll();
    }

    @Override
    public ContentReader[] createReaders(Uri uri, Map responseHeaders) {
        // The URI and response headers are unused; this defers to the shared default for this
        // factory.
        return ContentReaderFactoryDefaults.createReaders(this);
    }
}
