/*
 * Static accessors through which plugins reach shared services. Most read from the application
 * instance or the plugin registry on each call. The executor and the HTTP client are made on first
 * request and then kept, and the encoder is made once when the class loads. register must run
 * before getAppName or getAppVersion, because both read the context that register stores.
 */
package o;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;
import com.dream.sports.pluggermodule.playground.Plugins;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * What the plugins that a PluginFactory makes share, handed on from where the app and the plugger
 * hold it: the app's event holder, logout state and device id, the plugger's key, network settings
 * and experiments plugin, and the app's name and version read through the context that a plugin
 * registered with. One executor, HTTP client and trace encoder serve them all.
 */
public final class ServiceLocator {
    /**
     * Written only by register, which holds the class lock. Each plugin's settings stay under its
     * own key, and a repeated key replaces the older entry.
     */
    private static final Map<String, Object> settings = new HashMap<>();
    private static final TraceEncoder encoder = new TraceEncoder();
    private static Context context;
    private static String key;
    private static ExecutorService executorService;
    private static OkHttpClient callFactory;

    private ServiceLocator() {
    }

    /** Records a plugin's settings under its key, and the context it registered with. */
    static synchronized void register(Context context, String key, Object settings) {
        // Stores the application context rather than the caller's, so a plugin that registers from
        // an activity does not keep that activity alive.
        ServiceLocator.context = context.getApplicationContext();
        ServiceLocator.key = key;
        ServiceLocator.settings.put(key, settings);
    }

    /** The events that wait for the app to be ready. */
    public static showForActionMode getEventStore() {
        return DreamApplication.getInstance().getEventHolder();
    }

    /**
     * Made on the first call and then kept. It has one worker thread, so submitted tasks run one
     * at a time in submission order. The method is synchronized, so two first calls cannot make
     * two executors.
     */
    public static synchronized ExecutorService getExecutorService() {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        return executorService;
    }

    /** The key the last plugin registered under. */
    public static synchronized String getKey() {
        return key;
    }

    /** The plugger's experiments plugin, which answers the app's flags; null when not registered. */
    public static ExperimentsPlugin getEvaluator() {
        return (ExperimentsPlugin) PluginRegistry.registry.getPlugin(Plugins.EXPERIMENTS);
    }

    public static TraceEncoder getEncoder() {
        return encoder;
    }

    public static getLastVerticalMeasureSpec getSessionState() {
        return DreamApplication.getInstance().getLogoutState();
    }

    public static String getClientId() {
        return common.ServiceLocator.Holder.getInstance().getModule().getDeviceId();
    }

    /** No part of the app listens for the plugins' completions. */
    public static CompletionListener getCompletionListener() {
        return null;
    }

    public static String getApiKey() {
        return PluginRegistry.registry.getPlugger().getApiClientConfig().getApiKey();
    }

    public static synchronized String getAppName() {
        // Before any register call, context is null and this throws NullPointerException.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static synchronized String getAppVersion() {
        return new BoolRes(context).getAppVersion();
    }

    public static synchronized OkHttpClient getCallFactory() {
        // Made once, like the executor, so all plugins share one OkHttpClient and its connection
        // pool.
        if (callFactory == null) {
            callFactory = new OkHttpClient();
        }
        return callFactory;
    }

    /** The HTTP settings that the plugger's plugins share. */
    public static ClientConfig getNetworkSettings() {
        return PluginRegistry.registry.getPlugger().getHttpConfig();
    }
}
