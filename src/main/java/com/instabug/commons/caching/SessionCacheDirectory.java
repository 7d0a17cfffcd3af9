package com.instabug.commons.caching;

import java.io.File;

/**
 * Folders kept per session of the app; the current one is null while no session runs.
 */
public interface SessionCacheDirectory {
    File getCurrentSessionDirectory();
}
