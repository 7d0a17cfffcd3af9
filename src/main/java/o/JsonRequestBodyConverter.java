/*
 * Retrofit converter that serializes a value through a Gson TypeAdapter into a UTF-8 JSON request
 * body.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/**
 * Writes one value as a JSON request body with the Gson adapter for its type.
 */
final class JsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
	private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
	private final Gson gson;
	private final TypeAdapter<T> adapter;

	JsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
		this.gson = gson;
		this.adapter = adapter;
	}

	@Override public RequestBody convert(T value) throws IOException {
		StringWriter out = new StringWriter();
		// gson.newJsonWriter applies the Gson instance's writer settings, such as null
		// serialization and HTML escaping, which a bare JsonWriter would lack.
		JsonWriter jsonWriter = gson.newJsonWriter(out);
		adapter.write(jsonWriter, value);
		// close throws IOException if the written JSON is incomplete, before any body is built.
		jsonWriter.close();
		return RequestBody.create(JSON, out.toString());
	}
}
