package com.instabug.apm.di;

import kotlin.jvm.functions.Function0;

/**
 * Gives the current time in milliseconds, as a Long.
 */
public interface TimestampProvider extends Function0 {
}
