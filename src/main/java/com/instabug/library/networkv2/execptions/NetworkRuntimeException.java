package com.instabug.library.networkv2.execptions;

import internal.Preconditions;

public final class NetworkRuntimeException extends RuntimeException {

	/**
	 * The cause is mandatory: a null throwable fails the precondition check here.
	 */
	public NetworkRuntimeException(Throwable throwable, String message) {

		super(message, requireThrowable(throwable));
	}

	// Validates the cause before it is handed to the superclass constructor.
	private static Throwable requireThrowable(Throwable throwable) {
		Preconditions.checkNotNull(throwable, "throwable");
		return throwable;
	}
}
