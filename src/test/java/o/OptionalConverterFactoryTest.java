/*
 * Checks that OptionalConverterFactory hands an Optional<T> body to the converter Retrofit holds
 * for T, here String through JsonConverterFactory, and wraps the result. A JSON string becomes
 * Optional.of, and JSON null becomes Optional.empty. For a type that is not Optional the factory
 * returns null, which in Retrofit means it declines and the next factory is asked.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.util.Optional;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OptionalConverterFactoryTest {

    @Test
    public void wrapsTheInnerTypesConverterAndDeclinesOtherTypes() throws Exception {
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/")
                .addConverterFactory(JsonConverterFactory.create()).build();
        Converter<ResponseBody, ?> converter = OptionalConverterFactory.INSTANCE.responseBodyConverter(
                new TypeToken<Optional<String>>() {}.getType(), new Annotation[0], retrofit);
        MediaType json = MediaType.parse("application/json");
        assertEquals(Optional.of("hi"), converter.convert(ResponseBody.create(json, "\"hi\"")));
        assertEquals(Optional.empty(), converter.convert(ResponseBody.create(json, "null")));
        assertNull(OptionalConverterFactory.INSTANCE.responseBodyConverter(String.class, new Annotation[0], retrofit));
    }
}
