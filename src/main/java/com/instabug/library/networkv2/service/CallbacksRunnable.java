/*
 * A Runnable that, when run, moves the service's callback notification for the stored callbacks
 * onto an IO task.
 */
package com.instabug.library.networkv2.service;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.threading.PoolProvider;

class CallbacksRunnable implements Runnable {

	final NetworkService service;

	final Request.Callbacks callbacks;

	CallbacksRunnable(NetworkService service, Request.Callbacks callbacks) {
		this.service = service;
		this.callbacks = callbacks;
	}

	@Override
	public void run() {
		// Copied to a local so the lambda captures the callbacks value rather than this.
		final Request.Callbacks callbacks = this.callbacks;

		PoolProvider.postIOTask(() -> service.notifyCallbacks(callbacks));
	}
}
