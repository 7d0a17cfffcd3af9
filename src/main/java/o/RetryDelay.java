/*
 * Holds how long to wait before the next request, read from the nextRequestWaitMillis field of a
 * JSON object.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryDelay {
    public abstract long getNextRequestWaitMillis();

    /**
     * The only concrete form created here is SimpleRetryDelay.
     */
    static RetryDelay create(long nextRequestWaitMillis) {
        return new SimpleRetryDelay(nextRequestWaitMillis);
    }

    public static RetryDelay parse(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // Accepts the value either as a JSON number or as a quoted string, so 5000 and
                    // "5000" both give 5000 ms. It returns at the first matching key, so the rest
                    // of the object is never read.
                    return jsonReader.peek() == JsonToken.STRING ? create(Long.parseLong(jsonReader.nextString())) : create(jsonReader.nextLong());
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached when the object ends without the field, after every other key has been
            // skipped.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every path, including the early return and any thrown exception, and also
            // closes the underlying Reader.
            jsonReader.close();
        }
    }
}
