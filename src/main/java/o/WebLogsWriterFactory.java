/*
 * Singleton factory whose two overrides cast the generic configuration to getDY.values.values_2
 * and pass it to static builders: one returns a WebLogsHandler persistence strategy, the other an
 * access$800 feature object.
 */
package o;

import android.content.Context;

import java.util.concurrent.ExecutorService;

import okhttp3.Call;

public final class WebLogsWriterFactory extends getLinearY {
    /**
     * Sole shared instance, since the constructor is private.
     */
    public static final WebLogsWriterFactory INSTANCE = new WebLogsWriterFactory();

    private WebLogsWriterFactory() {
    }

    @Override
    public BatchPersistenceStrategy $values(Context context, getDY.values configuration) {
        // The cast throws ClassCastException for any other getDY.values subtype.
        return createWriter(context, (getDY.values.values_2) configuration);
    }

    @Override
    public getDiffX values(getDY.values configuration) {
        return createFeature((getDY.values.values_2) configuration);
    }

    public static BatchPersistenceStrategy<getMatrix> createWriter(Context context, getDY.values.values_2 configuration) {
        addFragmentOnAttachListener.Instrument(context, "context");
        addFragmentOnAttachListener.Instrument(configuration, "configuration");
        // The configuration is checked but not read; apart from context, every handler argument
        // comes from getLinearDY or SdkLoggers.
        return new WebLogsHandler(getLinearDY.ak$b(), context, getLinearDY.HaptikSDK$e(), SdkLoggers.defaultLogger(), getLinearDY.HaptikSDK$a());
    }

    public static getDiffX createFeature(getDY.values.values_2 configuration) {
        addFragmentOnAttachListener.Instrument(configuration, "configuration");
        // Only configuration.valueOf() is read from the configuration; every other argument comes
        // from getLinearDY and SdkLoggers.
        return (getDiffX) new access$800(configuration.valueOf(), getLinearDY.Instrument(), getLinearDY.HaptikWebView(), getLinearDY.onXdkEvent(), (Call.Factory) getLinearDY.invoke(), getLinearDY.valueOf(), SdkLoggers.defaultLogger());
    }
}
