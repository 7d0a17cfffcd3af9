/*
 * Checks ErrorParser.parseError, which reads a Retrofit error response into an ErrorModel. When
 * the static retrofit client is set, the body goes through that client's response body converter.
 * When it is unset, the result depends on connectivity. The client lives in a static field, so it
 * is cleared after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.app.dream11.model.ErrorModel;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class ErrorParserTest {

    /**
     * A 400 error response whose JSON-typed body is the given text.
     */
    private static Response<?> errorResponse(String json) {
        return Response.error(400, ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @After
    public void forgetTheClient() {
        ErrorParser.retrofit = null;
    }

    @Test
    public void readsTheErrorBodyThroughTheClientsConverter() {
        // A factory that answers every type with a converter building an ErrorModel from code
        // "E42" and the raw body text.
        Converter.Factory errorBodies = new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return body -> new ErrorModel("E42", body.string());
            }
        };
        ErrorParser.retrofit = new Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(errorBodies).build();
        // The converter's body text comes back as the model's message.
        ErrorModel model = ErrorParser.parseError(errorResponse("Team is full"));
        assertEquals("E42", model.getError().getCode());
        assertEquals("Team is full", model.getMessage());
    }

    @Test
    public void anUnreadableBodyGivesAnEmptyErrorOnlineAndTheOfflineMessageOffline() {
        // No client is set here, so the online result has an empty code.
        ErrorModel online = ErrorParser.parseError(errorResponse("{}"));
        assertEquals("", online.getError().getCode());

        Context context = RuntimeEnvironment.getApplication();
        // Removing the active network makes the device look offline to the parser.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ErrorModel offline = ErrorParser.parseError(errorResponse("{}"));
        // Offline, the message is the app string with this resource id instead of anything from
        // the body.
        assertEquals(context.getString(0x7f1206ac), offline.getMessage());
    }
}
