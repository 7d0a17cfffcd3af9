/*
 * Wraps another manifest parser and narrows its result to the given stream keys. parse runs the
 * inner parser, then returns the manifest's copy made with the keys, or the parsed manifest itself
 * when the key list is null or empty. parseFrom returns the same result, typed as Object.
 */
package o;

import android.net.Uri;

import com.google.android.exoplayer2.offline.FilterableManifest;
import com.google.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class StreamKeyFilteringParser<T extends FilterableManifest<T>> implements ParsingLoadTask.Parser<T>
{
    private final ParsingLoadTask.Parser<? extends T> parser;
    private final List<StreamKey> streamKeys;
    
    public Object parseFrom(final Uri uri, final InputStream inputStream) throws IOException {
        return this.parse(uri, inputStream);
    }
    
    public StreamKeyFilteringParser(final ParsingLoadTask.Parser<? extends T> parser, final List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }
    
    public T parse(final Uri uri, final InputStream inputStream) throws IOException {
        final FilterableManifest onLongPress = this.parser.parse(uri, inputStream);
        final List<StreamKey> streamKeys = this.streamKeys;
        T t;
        // Null and empty lists both mean no filtering, so no copy is made.
        if (streamKeys != null && !streamKeys.isEmpty()) {
            t = (T)onLongPress.copy(this.streamKeys);
        }
        else {
            t = (T)onLongPress;
        }
        return t;
    }
}
