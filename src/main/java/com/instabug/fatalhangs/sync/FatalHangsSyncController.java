package com.instabug.fatalhangs.sync;

/**
 * The sync controller the locator hands out.
 */
public final class FatalHangsSyncController implements SyncController {
}
