/*
 * Package-private callback that receives the new disk logging level as an int.
 */
package com.instabug.library.internal.resolver;

/**
 * Told when the disk logging level changes.
 */
interface LoggingLevelListener {

    void onLoggingLevelChanged(int loggingLevel);
}
