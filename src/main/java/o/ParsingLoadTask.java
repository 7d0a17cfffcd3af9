package o;

import android.net.Uri;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.StatsDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/**
 * A loadable task for loading data that can be parsed into instances of {@code T}.
 */
public final class ParsingLoadTask<T> implements Loader.Loadable {

    /**
     * The type of the data.
     */
    public final int type;
    /**
     * The {@link DataSpec} defining the data to be loaded.
     */
    public final DataSpec dataSpec;
    /**
     * An identifier for the load task.
     */
    public final long loadTaskId;

    private final StatsDataSource dataSource;
    private final Parser<? extends T> parser;

    /**
     * This is volatile so a result written by load() on one thread is visible to getResult() on
     * another. It stays null until a parse returns.
     */
    private volatile T loadedResult;

    /**
     * @param source   The {@link DataSource} used to read the data.
     * @param uri      The {@link Uri} from which to read the data.
     * @param type     The type of load data.
     * @param parser   A {@link Parser} for parsing the data.
     */
    public ParsingLoadTask(
        DataSource source, Uri uri, int type, Parser<? extends T> parser) {
        this(source, new DataSpec.Builder().setUri(uri).setFlags(1).build(), type, parser);
    }

    /**
     * @param source   The {@link DataSource} used to read the data.
     * @param dataSpec The {@link DataSpec} defining the data to be read.
     * @param type     The type of the data.
     * @param parser   A {@link Parser} for parsing the data.
     */
    public ParsingLoadTask(
        DataSource source, DataSpec dataSpec, int type, Parser<? extends T> parser) {
        // The source is wrapped in a counter so getBytesLoaded can report bytes read.
        dataSource = new StatsDataSource(source);
        this.dataSpec = dataSpec;
        this.type = type;
        this.parser = parser;
        // Every task gets a fresh id, including tasks built with the same request.
        loadTaskId = LoadEventInfo.getNewId();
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
        DataSourceInputStream dataSourceInputStream = new DataSourceInputStream(dataSource, dataSpec);
        try {
            dataSourceInputStream.open();
            // The URI is read from the source after open, and the load fails if the source reports
            // none.
            Uri result = Assertions.checkNotNull(dataSource.getUri());
            // If parse throws, loadedResult keeps its earlier value, which is null on a first
            // attempt.
            loadedResult = parser.parse(result, dataSourceInputStream);
        } finally {
            // The stream is closed quietly so that a close error cannot replace the exception
            // thrown by open or parse.
            Util.closeQuietly(dataSourceInputStream);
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
