package o;

import java.io.IOException;

/**
 * Adds writing to an Appendable with an explicit format; writes can throw IOException.
 */
public interface JsonWritable extends JsonStreamWritable {
    void writeJSONString(Appendable appendable, JsonFormat format) throws IOException;
}
