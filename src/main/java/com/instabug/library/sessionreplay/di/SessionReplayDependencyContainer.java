/*
 * Assembles the objects that session replay components depend on and hands them out through the
 * SessionReplayDependencies getters. The shared pieces are the configurations handler, session
 * settings, repro configs, session data provider and network manager. They come from the lazily
 * created singletons in SessionReplayLocator, so every container sees the same instances. Each
 * container builds its own SessionReplayManager, SessionRecorder and SessionNetworkJob. The
 * getters that are not overrides return those same three objects under their concrete types.
 */
package com.instabug.library.sessionreplay.di;

import com.instabug.library.InstabugNetworkJob;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.sessionreplay.ReplayManagerProvider;
import com.instabug.library.sessionreplay.SessionDataProvider;
import com.instabug.library.sessionreplay.SessionNetworkJob;
import com.instabug.library.sessionreplay.SessionRecorder;
import com.instabug.library.sessionreplay.SessionRecorderContract;
import com.instabug.library.sessionreplay.SessionReplayDependencies;
import com.instabug.library.sessionreplay.SessionReplayManager;
import com.instabug.library.sessionreplay.SessionReproConfigs;
import com.instabug.library.sessionreplay.SessionSettings;
import com.instabug.library.sessionreplay.configurations.ReproConfigurationsHandler;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.visualusersteps.ReproCapturingProxy;

/**
 * Container providing the dependencies used by session replay components.
 */
public final class SessionReplayDependencyContainer implements SessionReplayDependencies {

	@Override
	public ReproConfigurationsHandler getSettings() {
		return settings;
	}
	private final SessionRecorder sessionRecorder;
	private final SessionReplayManager replayManager;
	@Override
	public ReproCapturingProxy getReproProxy() {
		// Looked up on every call rather than stored in a field, so it returns whatever
		// CoreServiceLocator provides at that moment.
		return CoreServiceLocator.getReproCompositeProxy();
	}
	private final SessionNetworkJob networkJob;
	@Override
	public OrderedExecutorService getOrderedExecutor() {
		return orderedExecutor;
	}
	@Override
	public SessionReproConfigs getReproConfigs() {
		return reproConfigs;
	}
	@Override
	public SessionSettings getSessionSettings() {
		return sessionSettings;
	}
	private final SessionReproConfigs reproConfigs;
	private final SessionDataProvider sessionDataProvider;
	private final OrderedExecutorService orderedExecutor;
	private final SessionSettings sessionSettings;
	private final ReproConfigurationsHandler settings;

	/**
	 * Package-private, so instances come from SessionReplayLocator.getDependencies. Each call
	 * there yields a new container with a new manager, recorder and network job.
	 */
	SessionReplayDependencyContainer() {
		final SessionReplayLocator locator = SessionReplayLocator.INSTANCE;

		this.settings = locator.getSessionConfigurations();
		this.sessionSettings = locator.getSessionSettings();
		// settings and sessionSettings must already be assigned here because the manager is built
		// from them.
		this.replayManager = new SessionReplayManager(settings, sessionSettings);
		this.sessionRecorder = new SessionRecorder();
		// locator.getSessionConfigurations() returns the same cached handler stored in settings,
		// so the network job and the manager share one configuration object.
		this.networkJob = new SessionNetworkJob(locator.getNetworkManager(),
				sessionSettings,
				locator.getReproConfigs(),
				locator.getSessionConfigurations());
		this.reproConfigs = locator.getReproConfigs();
		this.sessionDataProvider = locator.getSessionDataProvider();
		this.orderedExecutor = CoreServiceLocator.INSTANCE.getOrderedExecutor();
	}

	@Override
	public SessionRecorderContract getSessionRecorderLog() {
		return sessionRecorder;
	}
	@Override
	public InstabugNetworkJob getNetworkJob() {
		return networkJob;
	}
	@Override
	public SessionDataProvider getSessionDataProvider() {
		return sessionDataProvider;
	}

	@Override
	public ReplayManagerProvider getReplayManager() {
		return replayManager;
	}

	/**
	 * Returns the same object as getReplayManager, typed as the concrete class rather than the
	 * provider interface.
	 */
	public SessionReplayManager getReplayManagerLog() {
		return replayManager;
	}

	public SessionRecorder getSessionRecorder() {
		return sessionRecorder;
	}

	public SessionNetworkJob getNetworkJobLog() {
		return networkJob;
	}
}
