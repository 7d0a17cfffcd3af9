/*
 * Retrofit converter factory that reads and writes bodies as JSON with one shared Gson. For each
 * type Retrofit asks about, it fetches Gson's TypeAdapter and pairs it with that Gson in the
 * matching converter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class JsonConverterFactory extends Converter.Factory {
	private final Gson gson;


	/**
	 * Uses a Gson with default settings.
	 */
	public static JsonConverterFactory create() {
		return create(new Gson());
	}


	public static JsonConverterFactory create(Gson gson) {
		// Null is rejected here, at setup, instead of on the first conversion.
		if (gson == null) throw new NullPointerException("gson == null");
		return new JsonConverterFactory(gson);
	}

	private JsonConverterFactory(Gson gson) {
		this.gson = gson;
	}

	@Override public Converter<ResponseBody, ?> responseBodyConverter(
			Type type, Annotation[] annotations, Retrofit retrofit) {
		// Annotations and the Retrofit instance are not consulted; only the Java type picks the
		// adapter.
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new JsonResponseBodyConverter<>(gson, adapter);
	}
	@Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
		TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
		return new JsonRequestBodyConverter<>(gson, adapter);
	}
}
