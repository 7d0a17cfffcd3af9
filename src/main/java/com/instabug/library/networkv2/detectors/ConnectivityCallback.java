/*
 * Receives Android connectivity callbacks and forwards each available, capability-change and lost
 * event to NetworkStateHandler, after checking that its arguments are non-null and letting the
 * base callback run first.
 */
package com.instabug.library.networkv2.detectors;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.instabug.library.util.InstabugSDKLogger;

import internal.Preconditions;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

	
	/**
	 * Package-private, so instances can be created only from within this package.
	 */
	ConnectivityCallback() {
	}
	
	@Override
	public void onAvailable(Network network) {
		Preconditions.checkNotNull(network, "network");
		super.onAvailable(network);
		InstabugSDKLogger.v("IBG-Core", "network connection available");

		NetworkStateHandler.onNetworkAvailable(network);
	}

	@Override
	public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
		Preconditions.checkNotNull(network, "network");
		Preconditions.checkNotNull(networkCapabilities, "networkCapabilities");
		super.onCapabilitiesChanged(network, networkCapabilities);

		// Unlike the available and lost paths, capability changes are forwarded without a log
		// line.
		NetworkStateHandler.onNetworkCapabilitiesChanged(network);
	}

	@Override
	public void onLost(Network network) {
		Preconditions.checkNotNull(network, "network");
		super.onLost(network);
		InstabugSDKLogger.v("IBG-Core", "network connection lost");

		NetworkStateHandler.onNetworkLost(network);
	}
}
