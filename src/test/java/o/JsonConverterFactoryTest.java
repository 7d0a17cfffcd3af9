/*
 * Checks the Retrofit converters built by JsonConverterFactory. The response converter reads
 * exactly one JSON value and fails on anything after it, even with a lenient Gson. The request
 * converter writes a value as compact JSON with an application media type.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;

import org.junit.Test;

public class JsonConverterFactoryTest {
    private final JsonConverterFactory factory = JsonConverterFactory.create();

    @Test
    public void readsOneValueAndRejectsTrailingContent() throws Exception {
        // An empty annotation array and a null Retrofit are enough for the factory to build this
        // converter.
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(Integer.class, new Annotation[0], null);
        assertEquals(42, converter.convert(ResponseBody.create(MediaType.parse("application/json"), "42")));
        converter = JsonConverterFactory.create(new GsonBuilder().setLenient().create())
                .responseBodyConverter(Integer.class, new Annotation[0], null);
        // Leniency lets Gson read the first value, but the converter must still refuse the
        // trailing 43 with JsonIOException. Reaching fail means the trailing value was accepted.
        try {
            converter.convert(ResponseBody.create(MediaType.parse("application/json"), "42 43"));
            fail();
        } catch (JsonIOException expected) {
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void writesTheValueAsJson() throws Exception {
        // The cast is unchecked because the factory hands back a converter whose input type is a
        // wildcard.
        Converter<Map<String, Integer>, RequestBody> converter = (Converter<Map<String, Integer>, RequestBody>)
                factory.requestBodyConverter(Map.class, new Annotation[0], new Annotation[0], null);
        RequestBody body = converter.convert(Collections.singletonMap("a", 1));
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"a\":1}", buffer.readUtf8());
        assertEquals("application", body.contentType().type());
    }
}
