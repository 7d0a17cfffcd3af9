/*
 * Stand-in for the payment kit's analytics API client and its analytics server, which can't be
 * had here. Each posted event is logged under the tag "AlraLinAnalytics" (as o.AnalyticsClient
 * does) instead of being sent, and the call answers as accepted.
 */
package o;

import android.util.Log;

import com.alralin.analytics.AnalyticsApi;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Callback;
import retrofit2.Response;
import shared.AnalyticsEvent;
import shared.ApiCall;

public final class AnalyticsApiFactory {
    public static final AnalyticsApiFactory INSTANCE = new AnalyticsApiFactory();

    private AnalyticsApiFactory() {
    }

    public static AnalyticsApi create() {
        return EventCall::new;
    }

    /** One event's post; it runs once, at execute or enqueue. */
    private static final class EventCall implements ApiCall<Void> {
        private final AnalyticsEvent event;
        private boolean executed;
        private boolean canceled;

        EventCall(AnalyticsEvent event) {
            this.event = event;
        }

        @Override
        public synchronized Response<Void> execute() throws IOException {
            if (executed) throw new IllegalStateException("Already executed.");
            executed = true;
            if (canceled) throw new IOException("Canceled");
            Log.i("AlraLinAnalytics", String.valueOf(event));
            return Response.success(null);
        }

        /**
         * Runs the post on the calling thread and calls back before returning, whereas a Retrofit
         * call's enqueue posts in the background and delivers the callback later.
         */
        @Override
        public void enqueue(Callback<Void> callback) {
            Response<Void> response;
            try {
                response = execute();
            } catch (IOException e) {
                callback.onFailure(this, e);
                return;
            }
            callback.onResponse(this, response);
        }

        @Override
        public synchronized boolean isExecuted() {
            return executed;
        }

        @Override
        public synchronized void cancel() {
            canceled = true;
        }

        @Override
        public synchronized boolean isCanceled() {
            return canceled;
        }

        @Override
        public ApiCall<Void> clone() {
            return new EventCall(event);
        }

        @Override
        public Request request() {
            return new Request.Builder().url("https://analytics.invalid/contentListener")
                    .post(RequestBody.create(null, String.valueOf(event))).build();
        }
    }
}
