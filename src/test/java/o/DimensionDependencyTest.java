/*
 * Checks how handleErrors turns a failing Apollo stream into ErrorResult errors. A network
 * exception becomes the fixed code FE001 with a no-network message. For an HTTP exception, the
 * JSON body is read and the code and message inside an errors entry's error object are passed
 * through. A body that is not JSON, an empty errors array, or any other exception gives
 * ErrorResult.unknown().
 */
package o;

import com.alralin.commons.ErrorResult;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
public class DimensionDependencyTest {
    /**
     * Builds a real 400 OkHttp response so that the body handleErrors reads comes from the
     * exception itself; across calls only the body text changes.
     */
    private static ApolloHttpException httpError(String body) {
        return new ApolloHttpException(new okhttp3.Response.Builder()
                .request(new Request.Builder().url("http://localhost/graphql").build())
                .protocol(Protocol.HTTP_1_1).code(400).message("Bad Request")
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build());
    }

    /**
     * The source stream errors at once, so only the error path of handleErrors runs.
     */
    private static Observable<Response<Object>> failing(Throwable error) {
        return DimensionDependencyKt.handleErrors(Observable.<Response<Object>>error(error));
    }

    @Test
    public void transportFailuresBecomePaymentErrors() {
        // assertError with a value compares by equals, so these checks rely on two ErrorResults
        // with the same code and message being equal.
        failing(new ApolloNetworkException("offline")).test()
                .assertError(new ErrorResult("FE001", "No network connection"));
        failing(httpError("{\"errors\":[{\"error\":{\"code\":\"PG104\",\"message\":\"Card declined\"}}]}")).test()
                .assertError(new ErrorResult("PG104", "Card declined"));
    }

    @Test
    public void unreadableErrorBodiesAndOtherFailuresAreUnknown() {
        ErrorResult unknown = ErrorResult.unknown();
        failing(httpError("not json")).test().assertError(unknown);
        failing(httpError("{\"errors\":[]}")).test().assertError(unknown);
        failing(new IllegalStateException("boom")).test().assertError(unknown);
    }
}
