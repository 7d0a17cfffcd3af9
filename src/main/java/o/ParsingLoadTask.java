package o;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * A loadable task for loading data that can be parsed into instances of {@code T}.
 */
public final class ParsingLoadTask<T> implements com.fentavio.storyly.exoplayer2.core.upstream.Loader.Loadable {

    /**
     * The type of the data.
     */
    public final int type;
    /**
     * The {@link DataRequest} defining the data to be loaded.
     */
    public final DataRequest dataSpec;
    /**
     * An identifier for the load task.
     */
    public final long loadTaskId;

    private final CountingByteSource dataSource;
    private final Parser<? extends T> parser;

    /**
     * This is volatile so a result written by load() on one thread is visible to getResult() on
     * another. It stays null until a parse returns.
     */
    private volatile T loadedResult;

    /**
     * @param source   The {@link ByteSource} used to read the data.
     * @param uri      The {@link Uri} from which to read the data.
     * @param type     The type of load data.
     * @param parser   A {@link Parser} for parsing the data.
     */
    public ParsingLoadTask(
        ByteSource source, Uri uri, int type, Parser<? extends T> parser) {
        this(source, new DataRequest.Builder().setUri(uri).setFlags(1).build(), type, parser);
    }

    /**
     * @param source   The {@link ByteSource} used to read the data.
     * @param dataSpec The {@link DataRequest} defining the data to be read.
     * @param type     The type of the data.
     * @param parser   A {@link Parser} for parsing the data.
     */
    public ParsingLoadTask(
        ByteSource source, DataRequest dataSpec, int type, Parser<? extends T> parser) {
        // The source is wrapped in a counter so getBytesLoaded can report bytes read.
        dataSource = new CountingByteSource(source);
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
        // Every task gets a fresh id, including tasks built with the same request.
        loadTaskId = LoadTaskIds.newId();
    }

    /**
     * Returns the parsed result, or null if an instance of {@code T} has not been successfully parsed.
     */
    public final T getResult() {
        return loadedResult;
    }

    /** Returns the number of bytes that were read. */
    public long getBytesLoaded() {
        return dataSource.getBytesRead();
    }

    /**
     * Returns the URI last opened by the data source.
     */
    public Uri getUri() {
        return dataSource.getLastOpenedUri();
    }

    /**
     * Returns the response headers reported by the data source.
     */
    public Map<String, List<String>> getResponseHeaders() {
        return dataSource.getLastResponseHeaders();
    }

    // Loadable implementation.

    @Override
    public final void load() throws IOException {
        // The count is reset so a repeated load reports only the latest attempt's bytes.
        dataSource.resetBytesRead();
        ByteSourceInputStream dataSourceInputStream = new ByteSourceInputStream(dataSource, dataSpec);
        try {
            dataSourceInputStream.open();
            // The URI is read from the source after open, and the load fails if the source reports
            // none.
            Uri result = Asserts.checkNotNull(dataSource.getUri());
            // If parse throws, loadedResult keeps its earlier value, which is null on a first
            // attempt.
            loadedResult = parser.parse(result, dataSourceInputStream);
        } finally {
            // The stream is closed quietly so that a close error cannot replace the exception
            // thrown by open or parse.
            IoUtil.closeQuietly(dataSourceInputStream);
        }
    }

    @Override
    public final void cancelLoad() {
        // Do nothing.
    }

    /**
     * Parses concrete data instances.
     *
     * @param <T> The type of the parsed data.
     */
    public interface Parser<T> {

        T parse(Uri uri, InputStream inputStream) throws IOException;
    }
}
