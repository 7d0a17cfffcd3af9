package o;

import java.io.IOException;

import net.minidev.json.JSONStyle;
import net.minidev.json.JSONValue;
import net.minidev.json.reader.JsonWriterI;

/**
 * json-smart's array writer: its writer interface, style and value writer are json-smart's
 * JsonWriterI, JSONStyle and JSONValue.
 */
public class ArrayWriter implements JsonWriterI<Object> {
	@Override public <E> void writeJSONString(E e, Appendable appendable, JSONStyle jsonStreamAware) throws IOException {
		boolean first = true;
		jsonStreamAware.arrayStart(appendable);
		Object[] values = (Object[]) e;
		for (Object value : values) {
			if (first) {
				first = false;
			} else {
				// The separator goes before every element but the first; an empty array writes
				// only the delimiters.
				jsonStreamAware.objectNext(appendable);
			}
			JSONValue.writeJSONString(value, appendable, jsonStreamAware);
		}
		jsonStreamAware.arrayStop(appendable);
	}
}
