/*
 * Supplies, through static accessors, the shared pieces the logs features build their writers and
 * uploaders from. The consent provider is made once when the class loads, while the persistence
 * executor and the HTTP client are made on first request and then reused by every caller. Fixed
 * strings name the uploads' source and SDK version, and valueOf builds the user agent from that
 * version and the device's build fields.
 */
package o;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * The logs SDK's core, which its features (WebLogsWriterFactory) build their writers and uploaders
 * from: the tracking consent, the persistence executor and encryption, the client token, source
 * and SDK version the uploads carry, the HTTP client and the user agent.
 */
public final class getLinearDY {
    /**
     * One provider for the whole process, so every feature sees the same consent state.
     */
    private static final SetBias CONSENT_PROVIDER = new disableAutoTransition();
    private static ExecutorService persistenceExecutor;
    private static OkHttpClient okHttpClient;

    private getLinearDY() {
    }

    /** The tracking-consent provider. */
    public static SetBias ak$b() {
        return CONSENT_PROVIDER;
    }

    /** The one thread that the features' files are written on. */
    public static synchronized ExecutorService HaptikSDK$e() {
        // The lock makes concurrent first calls share one executor; its single thread runs file
        // writes one at a time in the order they are submitted.
        if (persistenceExecutor == null) {
            persistenceExecutor = Executors.newSingleThreadExecutor();
        }
        return persistenceExecutor;
    }

    /** The batches' encryption; none is set, so items are stored as they are. */
    public static BatchFileOptions HaptikSDK$a() {
        return null;
    }

    /** The client token that the uploads carry; none is set. */
    public static String Instrument() {
        return "";
    }

    /** The source that the uploads name. */
    public static String HaptikWebView() {
        return "android";
    }

    /** The SDK version that the uploads name. */
    public static String onXdkEvent() {
        return "1.0";
    }

    /**
     * Made lazily under the class lock, so all uploaders share one client and its connection pool.
     */
    public static synchronized OkHttpClient invoke() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    /** The user agent of the uploads: this device's system, model and build. */
    public static String valueOf() {
        // Rebuilt on each call: release 14, model M and build B give the version from onXdkEvent
        // followed by "(Linux; U; Android 14; M Build/B)".
        return "Datadog/" + onXdkEvent() + " (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.ID + ")";
    }
}
