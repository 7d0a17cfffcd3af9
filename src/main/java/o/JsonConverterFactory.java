package o;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Builds JSON converters from the Gson adapter for the requested type.
 */
public final class JsonConverterFactory extends BodyConverter.Factory {
	private final Gson gson;


	public static JsonConverterFactory create() {
		return create(new Gson());
	}


	public static JsonConverterFactory create(Gson gson) {
		// Rejects null at once so the failure shows at creation instead of at the first
		// conversion.
		if (gson == null) throw new NullPointerException("gson == null");
		return new JsonConverterFactory(gson);
	}

	private JsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override public BodyConverter<ResponseBody, ?> responseBodyConverter(
			Type type, Annotation[] annotations, RestClient retrofit) {
		// Annotations and the client are not used; only the type chooses the adapter.
		JsonTypeAdapter<?> adapter = gson.valueOf(JsonTypeToken.get(type));
		return new JsonResponseBodyConverter<>(gson, adapter);
	}
	@Override public BodyConverter<?, RequestBody> requestBodyConverter(Type type) {
		JsonTypeAdapter<?> adapter = gson.valueOf(JsonTypeToken.get(type));
		return new JsonRequestBodyConverter<>(gson, adapter);
	}
}
