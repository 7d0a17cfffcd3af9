/*
 * Supplies app and device details for AppInfoSource through a weakly held Context, so this
 * provider does not keep the context alive. Once the context has been collected, the context-based
 * getters fall back to an empty string, or to null for getApplicationContext. isEmulator is the
 * exception: it passes the context to Checks rather than returning a default. Version name and
 * device id come from DeviceInfoUtils without a context, and the codename is found by reflecting
 * over Build.VERSION_CODES.
 */
package o;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public final class DeviceInfoProvider implements AppInfoSource {
    private WeakReference<Context> contextRef;

    public DeviceInfoProvider(WeakReference<Context> applicationContext) {
        Checks.checkParameterNotNull(applicationContext, "applicationContext");
        FragmentTabHost.Instrument((SdkConfig) FragmentTransition$5.InstrumentAction(null, 1));
        this.contextRef = applicationContext;
    }

    @Override
    public Context getApplicationContext() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            return null;
        }
        return context.getApplicationContext();
    }

    @Override
    public String getPackageName() {
        Context context = (Context) this.contextRef.get();
        return context == null ? "" : DeviceInfoUtils.getPackageName(context);
    }

    @Override
    public String getVersionName() {
        return DeviceInfoUtils.getVersionName();
    }

    @Override
    public String getAppVersion() {
        Context context = (Context) this.contextRef.get();
        return context == null ? "" : DeviceInfoUtils.getAppVersion(context);
    }

    @Override
    public String getAndroidCodename() {
        // Scans the public constants of Build.VERSION_CODES for one whose value equals the running
        // SDK level and returns its name. For example, on SDK 30 the field holding 30 matches.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            // -1 remains when reading fails, and no real SDK level equals it, so a field that
            // fails to read is passed over.
            int i = -1;
            try {
                // the fields are static, so the receiver is ignored
                i = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            if (i == Build.VERSION.SDK_INT) {
                return name;
            }
        }
        // No constant matched the running level, so the release version string is returned
        // instead.
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceId() {
        return DeviceInfoUtils.getDeviceId();
    }

    @Override
    public String getInstallerName() {
        String name;
        Context context = (Context) this.contextRef.get();
        // Gives an empty string both when the context is gone and when DeviceInfoUtils reports no
        // installer (null).
        return (context == null || (name = DeviceInfoUtils.getInstallerName(context)) == null) ? "" : name;
    }

    @Override
    public boolean isEmulator() {
        Context context = (Context) this.contextRef.get();
        // Unlike the other getters, there is no empty fallback here; a collected context goes
        // straight into the null checks.
        Checks.checkNotNull(context);
        Checks.checkExpressionNotNull(context, "context.get()!!");
        return DeviceInfoUtils.isEmulator(context);
    }

    @Override
    public String getFlavor() {
        // Fixed value that does not depend on the context.
        return "Sample";
    }
}
