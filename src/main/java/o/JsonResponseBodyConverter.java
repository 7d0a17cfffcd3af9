package o;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Reads one JSON value from a response body and requires that nothing follows it.
 */
final class JsonResponseBodyConverter<T> implements BodyConverter<ResponseBody, T> {
	private final Gson gson;
	private final JsonTypeAdapter<T> adapter;

	JsonResponseBodyConverter(Gson gson, JsonTypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override public T convert(ResponseBody value) throws IOException {
		JsonStreamReader jsonReader = gson.values(value.charStream());
		try {
			T result = adapter.read(jsonReader);
			// Trailing content after the first value is an error rather than silently ignored.
			if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
				throw new JsonIOException("JSON document was not fully consumed.");
			}
			return result;
		} finally {
			// The body is closed on success and on every failure, including the trailing-content
			// error.
			value.close();
		}

	}
}
