package o;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RangeHeaders {

    /**
     * Captures the first and last byte of a Content-Range; the total may be a number or "*" and is
     * not captured.
     */
    private static final Pattern RANGE_PATTERN =
            Pattern.compile("bytes (\\d+)-(\\d+)/(?:\\d+|\\*)");
    /**
     * Captures only the total length, so a "*" total does not match.
     */
    private static final Pattern TOTAL_LENGTH_PATTERN =
            Pattern.compile("bytes (?:(?:\\d+-\\d+)|\\*)/(\\d+)");

    /**
     * Builds a range request header specifying a byte range. The range is specified in HTTP Range
     * request header style. <br>
     * For example:
     *
     * <ul>
     *   <li>for the bytes 0 to 499, range header will be: bytes=0-499
     *   <li>for the bytes 500 to 999, range header will be: bytes=500-999
     *   <li>for the bytes beyond 900, range header will be: bytes=900-
     * </ul>
     *
     * @param position The first accessible byte in the data specified by range.
     * @param length The length of data specified by range, or -1 if unbounded.
     * @return The built range request header string, or null if the whole data is requested.
     */
    public static String buildRangeHeader(long position, long length) {
        // Start 0 with unbounded length means the whole resource, so no Range header is sent.
        if (position == 0 && length == -1L) {
            return null;
        }

        StringBuilder rangeHeader = new StringBuilder();
        rangeHeader.append("bytes=");

        rangeHeader.append(position).append("-");
        if (length != -1L) {
            // The end byte is inclusive: position 500 and length 500 give bytes=500-999.
            rangeHeader.append(position + length - 1);
        }
        return rangeHeader.toString();
    }

    /**
     * Extracts the total length from a {@code Content-Range} response header.
     *
     * @param contentRange The content-range header contents.
     * @return extracted length in bytes or -1 if a total length cannot be extracted.
     */
    public static long parseTotalLength(String contentRange) {
        if (TextUtils.isEmpty(contentRange)) {
            return -1L;
        }

        Matcher matcher = TOTAL_LENGTH_PATTERN.matcher(contentRange);
        // matches() needs the whole header to fit the pattern; any extra text gives -1.
        return matcher.matches() ? Long.parseLong(Checks.castNonNull(matcher.group(1))) : -1L;
    }

    /**
     * Computes the content length from the {@code Content-Length} and {@code Content-Range} response
     * headers.
     *
     * <ul>
     *   <li>If the {@code Content-Length} response header is present, that's the value of content
     *       length.
     *   <li>If the {@code Content-Range} response headers is present, the content length is
     *       calculated as the range {@code [start, end]} using the formula {@code end - start +
     *       1}. The total size in the {@code Content-Range} response header is not used.
     *   <li>If both {@code Content-Length} and {@code Content-Range} are present, in case of
     *       discrepancy, pick highest value as a content length.
     *   <li>If none of them is set, the content length is unknown (-1).
     * </ul>
     *
     * @param contentLength The contents of the {@code Content-Length} response header.
     * @param contentRange The contents of the {@code Content-Range} response header. May be null.
     * @return The resolved content length, or -1.
     */
    public static long resolveContentLength(
            String contentLength, String contentRange) {
        long resolvedContentLength = -1L;
        if (!TextUtils.isEmpty(contentLength)) {
            try {
                // An unparseable Content-Length leaves -1, and the range is tried next.
                resolvedContentLength = Long.parseLong(contentLength);
            } catch (NumberFormatException e) {
                // do nothing
            }
        }

        if (TextUtils.isEmpty(contentRange)) {
            return resolvedContentLength;
        }

        Matcher matcher = RANGE_PATTERN.matcher(contentRange);
        if (!matcher.matches()) {
            return resolvedContentLength;
        }

        try {
            // The range is inclusive: "bytes 0-499/1000" gives 499 - 0 + 1 = 500.
            long contentRangeLength =
                    Long.parseLong(Checks.castNonNull(matcher.group(2)))
                            - Long.parseLong(Checks.castNonNull(matcher.group(1)))
                            + 1;
            // A missing, unparseable or negative Content-Length defers to the range length.
            if (resolvedContentLength < 0) {
                // Use the length specified in the Content-Range header alone.
                resolvedContentLength = contentRangeLength;
            } else if (resolvedContentLength != contentRangeLength) {
                // Content lengths are inconsistent. Use the highest value.
                resolvedContentLength = Math.max(resolvedContentLength, contentRangeLength);
            }
        } catch (NumberFormatException e) {
            // do nothing
        }
        return resolvedContentLength;
    }
}
