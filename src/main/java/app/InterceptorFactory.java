/*
 * Copies each outgoing request, sets device and app headers taken from ListenerSupplier, and
 * passes the request on. client() attaches this interceptor to a client derived from the core's.
 */
package app;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device's headers (the names the app's shared client uses) on each request, on a client
 * built from the core's.
 */
public final class InterceptorFactory implements Interceptor {
    private final ListenerSupplier device;
    private final ListenerHandle core;

    public InterceptorFactory(ListenerSupplier device, ListenerHandle core) {
        this.device = device;
        this.core = core;
    }

    /** The core's client with this interceptor added. */
    public OkHttpClient client() {
        // newBuilder keeps the core client's settings, connection pool and interceptors. This
        // interceptor is appended, so it runs after those already there.
        return core.client().newBuilder().addInterceptor(this).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // The OS name is sent twice, under device and under X-OS-Type.
        String[][] headers = {{"device", device.getOsName()}, {"X-OS-Type", device.getOsName()},
                {"X-OS-Version", device.getOsVersion()}, {"X-Manufacturer", device.getDeviceManufacturer()},
                {"app_version", device.getApplicationVersion()}};
        for (String[] header : headers) {
            // A value the system doesn't give is left out.
            if (header[1] != null) {
                // header() replaces any value already on the request under that name, so these
                // values take its place.
                request.header(header[0], header[1]);
            }
        }
        return chain.proceed(request.build());
    }
}
