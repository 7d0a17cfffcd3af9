package o;

import java.io.IOException;

public class ArrayWriter implements getSortOrder<Object> {
	@Override public <E> void values(E e, Appendable appendable, onForceLoad jsonStreamAware) throws IOException {
		boolean first = true;
		jsonStreamAware.$values(appendable);
		Object[] values = (Object[]) e;
		for (Object value : values) {
			if (first) {
				first = false;
			} else {
				// The separator goes before every element but the first; an empty array writes
				// only the delimiters.
				jsonStreamAware.valueOf(appendable);
			}
			onLoadInBackground.valueOf(value, appendable, jsonStreamAware);
		}
		jsonStreamAware.Instrument(appendable);
	}
}
