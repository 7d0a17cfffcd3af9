/*
 * Reads the whole resource described by a DataSpec into a byte array that grows as it fills, then
 * passes the array and the byte count to a subclass through writeBuffer. load() opens the source
 * and reads in blocks of up to 16384 bytes until end of input or cancelLoad(). The source is
 * closed even if reading throws.
 */
package o;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.chunk.Chunk;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSourceUtil;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Arrays;

public abstract class isDropDownAlwaysVisible extends Chunk {
    /**
     * Volatile because cancelLoad() may be called from a thread other than the one running load().
     */
    private volatile boolean cancelled;
    private byte[] data;

    protected abstract void writeBuffer(byte[] buffer, int totalBytes) throws IOException;

    public isDropDownAlwaysVisible(DataSource fullUri, DataSpec dataSpec, int trackType, Format format, int trackSelectionReason, Object trackSelectionData, byte[] data) {
        // Start and end times are both Long.MIN_VALUE + 1, ExoPlayer's C.TIME_UNSET value.
        super(fullUri, dataSpec, trackType, format, trackSelectionReason, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        // A null buffer is replaced by the array in setPorterDuffColorFilter.InstrumentAction, so
        // ensureCapacity always has an array to measure.
        this.data = data == null ? setPorterDuffColorFilter.InstrumentAction : data;
    }

    public byte[] getBuffer() {
        // Returns the internal array itself, which may be longer than the bytes read.
        return this.data;
    }

    @Override // Chunk
    public final void cancelLoad() {
        this.cancelled = true;
    }

    @Override // Chunk
    public final void load() throws IOException {
        try {
            dataSource.open(this.dataSpec);
            int i = 0;
            int totalBytes = 0;
            // Cancellation is only checked between reads, so a read already in progress finishes
            // first.
            while (i != -1 && !this.cancelled) {
                ensureCapacity(totalBytes);
                i = dataSource.read(this.data, totalBytes, 16384);
                if (i != -1) {
                    totalBytes += i;
                }
            }
            // A cancelled load never reaches writeBuffer, and any partial bytes stay in the
            // buffer.
            if (!this.cancelled) {
                writeBuffer(this.data, totalBytes);
            }
        } finally {
            DataSourceUtil.closeQuietly(dataSource);
        }
    }

    // Grows the buffer so that another 16384-byte read fits after the given offset.
    private void ensureCapacity(int i) {
        byte[] buffer = this.data;
        // Example: length 16384 with 10000 bytes read needs 26384, so the array grows to 32768.
        // One block per call is enough because a read adds at most 16384 bytes.
        if (buffer.length < i + 16384) {
            this.data = Arrays.copyOf(buffer, buffer.length + 16384);
        }
    }
}
