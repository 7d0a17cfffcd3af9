/*
 * Holds process-wide session replay singletons in static Kotlin Lazy holders. Each holder creates
 * its object on the first get and returns that same object afterwards. Kotlin's default lazy is
 * synchronized, so concurrent first calls still build only one instance. Static accessors expose
 * the logging, state and store objects. Instance accessors expose what
 * SessionReplayDependencyContainer reads in its constructor. getDependencies builds a new
 * container on each call. Because the holders are static, they are shared no matter which locator
 * reference is used.
 */
package com.instabug.library.sessionreplay.di;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.logscollection.LogsCollector;
import com.instabug.library.logscollection.LogsDispatcher;
import com.instabug.library.networkv2.INetworkManager;
import com.instabug.library.sessionreplay.ReplayRecorder;
import com.instabug.library.sessionreplay.SessionDataProvider;
import com.instabug.library.sessionreplay.SessionReplayState;
import com.instabug.library.sessionreplay.SessionReplayStore;
import com.instabug.library.sessionreplay.SessionReproConfigs;
import com.instabug.library.sessionreplay.SessionSettings;
import com.instabug.library.sessionreplay.configurations.ReproConfigurationsHandler;
import com.instabug.library.sessionreplay.configurations.ReproRuntimeConfigurationsContract;
import com.instabug.library.tracking.TrackingListener;
import com.instabug.library.tracking.TrackingRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Global singleton locator for session replay. Lazily resolves shared dependencies
 * and creates instances of dependency containers.
 */
public final class SessionReplayLocator {
	/**
	 * Initialised before the holder fields declared below, which are still null while this runs.
	 * The empty constructor must therefore never touch a holder.
	 */
	public static final SessionReplayLocator INSTANCE = new SessionReplayLocator();

	private SessionReplayLocator() {}

	/**
	 * Creates a fresh container on every call. The container resolves everything from the static
	 * holders, so the shared objects are the same whichever locator is passed.
	 */
	public static SessionReplayDependencyContainer getDependencies(SessionReplayLocator locator) {
		return locator.createDependencies();
	}

	/**
	 * Returns the same TrackingRegistry instance as getTrackingListener, seen through its
	 * LogsDispatcher type.
	 */
	public static LogsDispatcher getLogsDispatcher() {
		return INSTANCE.getTrackingRegistry();
	}

	public static LogsCollector getLogsCollector() {
		return logsCollectorHolder.getValue();
	}

	/**
	 * Returns the same handler as getSessionConfigurations, exposed through the runtime
	 * configurations contract.
	 */
	public static ReproRuntimeConfigurationsContract getSdkConfigurations() {
		return INSTANCE.getSessionConfigurations();
	}

	/**
	 * Backed by its own holder, so this is a different LogsCollector instance from the one
	 * getLogsCollector returns.
	 */
	public static LogsCollector getSecondaryLogsCollector() {
		return secondaryLogsCollectorHolder.getValue();
	}

	public static SessionReplayState getSessionReplayState() {
		return sessionReplayStateHolder.getValue();
	}

	public static SessionReplayStore getSessionReplayStore() {
		return sessionReplayStoreHolder.getValue();
	}

	public static TrackingListener getTrackingListener() {
		return INSTANCE.getTrackingRegistry();
	}

	public ReplayRecorder getRecorder() {
		return recorderHolder.getValue();
	}
	public INetworkManager getNetworkManager() {
		return networkManagerHolder.getValue();
	}
	public SessionReproConfigs getReproConfigs() {
		return reproConfigsHolder.getValue();
	}
	public ReproConfigurationsHandler getSessionConfigurations() {
		return configurationsHolder.getValue();
	}
	public SessionDataProvider getSessionDataProvider() {
		return sessionDataProviderHolder.getValue();
	}
	public SessionSettings getSessionSettings() {
		return sessionSettingsHolder.getValue();
	}
	private SessionReplayDependencyContainer createDependencies() {
		return new SessionReplayDependencyContainer();
	}
	private TrackingRegistry getTrackingRegistry() {
		return trackingRegistryHolder.getValue();
	}

	private static final Lazy<SessionReplayState> sessionReplayStateHolder = LazyKt.lazy(SessionReplayState::new);
	private static final Lazy<ReplayRecorder> recorderHolder = LazyKt.lazy(ReplayRecorder::new);
	private static final Lazy<SessionReproConfigs> reproConfigsHolder = LazyKt.lazy(SessionReproConfigs::new);
	private static final Lazy<SessionDataProvider> sessionDataProviderHolder = LazyKt.lazy(SessionDataProvider::new);
	private static final Lazy<SessionSettings> sessionSettingsHolder = LazyKt.lazy(SessionSettings::new);
	private static final Lazy<ReproConfigurationsHandler> configurationsHolder = LazyKt.lazy(ReproConfigurationsHandler.DEFAULT::createDefaultConfigurations);
	/**
	 * Defers the call to CoreServiceLocator until the first request, then keeps that first network
	 * manager for the rest of the process.
	 */
	private static final Lazy<INetworkManager> networkManagerHolder = LazyKt.lazy(CoreServiceLocator::getNetworkManager);
	private static final Lazy<TrackingRegistry> trackingRegistryHolder = LazyKt.lazy(TrackingRegistry::new);
	private static final Lazy<LogsCollector> secondaryLogsCollectorHolder = LazyKt.lazy(LogsCollector::new);
	private static final Lazy<LogsCollector> logsCollectorHolder = LazyKt.lazy(LogsCollector::new);
	private static final Lazy<SessionReplayStore> sessionReplayStoreHolder = LazyKt.lazy(SessionReplayStore::new);
}
