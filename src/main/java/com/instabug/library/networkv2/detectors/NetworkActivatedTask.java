/*
 * A stateless Runnable that, each time it runs, posts the NetworkActivated event to the SDK core
 * event bus.
 */
package com.instabug.library.networkv2.detectors;

import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;

public final class NetworkActivatedTask implements Runnable {

	
	NetworkActivatedTask() {
	}

	@Override
	public void run() {
		IBGCoreEventPublisher.post(IBGSdkCoreEvent.NetworkActivated.INSTANCE);
	}
}
