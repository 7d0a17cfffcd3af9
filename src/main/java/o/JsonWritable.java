/*
 * Declares the contract for writing an object as JSON text to an Appendable in a given JSONStyle.
 */
package o;

import java.io.IOException;

import net.minidev.json.JSONStreamAware;
import net.minidev.json.JSONStyle;

public interface JsonWritable extends JSONStreamAware {
    void writeJSONString(Appendable appendable, JSONStyle format) throws IOException;
}
