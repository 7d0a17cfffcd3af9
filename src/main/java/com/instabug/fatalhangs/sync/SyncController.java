package com.instabug.fatalhangs.sync;

/**
 * Sends the stored fatal hangs to the kit's server.
 */
public interface SyncController {
}
