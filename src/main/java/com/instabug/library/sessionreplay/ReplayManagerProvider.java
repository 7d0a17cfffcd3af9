package com.instabug.library.sessionreplay;

/**
 * What the dependency container hands out as the replay manager.
 */
public interface ReplayManagerProvider {
}
