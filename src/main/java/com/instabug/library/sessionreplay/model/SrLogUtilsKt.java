/*
 * Returns the log limit that the SDK configurations hold for the log's type; a null log throws.
 */
package com.instabug.library.sessionreplay.model;

import kotlin.jvm.internal.Intrinsics;

public abstract class SrLogUtilsKt {
    public static final int toLogTypeCode(SrLog srLog) {
        Intrinsics.checkNotNullParameter(srLog, "<this>");
        return com.instabug.library.sessionreplay.di.SessionReplayLocator.getSdkConfigurations().getLogLimit(srLog.getLogType());
    }
}
