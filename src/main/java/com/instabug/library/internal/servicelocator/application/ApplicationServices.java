package com.instabug.library.internal.servicelocator.application;

/**
 * The services that live as long as the application.
 */
public final class ApplicationServices {
}
