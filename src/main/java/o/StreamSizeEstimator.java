/*
 * Estimates, as an int, how many bytes an InputStream will yield. Known stream types report their
 * own size hint, a ByteArrayInputStream reports its available() count, and a FileInputStream
 * reports its channel size when that is below Integer.MAX_VALUE. Anything else falls back to the
 * runtime's maximum heap, capped at Integer.MAX_VALUE.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

class StreamSizeEstimator
{
    /**
     * Read once, when the class loads.
     */
    private static final long MAX_MEMORY;
    
    static {
        MAX_MEMORY = Runtime.getRuntime().maxMemory();
    }
    
    static int estimate(InputStream value) {
        if (value instanceof SizedStream) {
            return ((SizedStream)value).sizeHint();
        }
        if (value instanceof LimitedStream) {
            return ((LimitedStream)value).sizeHint();
        }
        if (value instanceof ByteArrayInputStream) {
            // available() counts only bytes not yet read, so a partly consumed stream reports less
            // than its full length.
            final int available = ((ByteArrayInputStream)value).available();
            return available;
        }
        if (value instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream)value).getChannel();
                long size;
                if (channel != null) {
                    // This is the file's full size, regardless of how far the stream has already
                    // read.
                    size = channel.size();
                }
                else {
                    size = Integer.MAX_VALUE;
                }
                // A size of Integer.MAX_VALUE or more, a null channel, and an IOException all fall
                // through to the heap fallback.
                if (size < Integer.MAX_VALUE) {
                    return (int)size;
                }
            }
            catch (IOException ex) {}
        }
        // Unknown size: fall back to the heap limit.
        final long maxMemory = StreamSizeEstimator.MAX_MEMORY;
        // maxMemory can exceed the int range, including Long.MAX_VALUE when the runtime sets no
        // limit; a 256 MiB heap returns 268,435,456.
        if (maxMemory > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int)maxMemory;
    }
}
