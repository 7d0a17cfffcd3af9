package com.instabug.library.visualusersteps;

/**
 * Captures repro steps and screenshots for the kit's features.
 */
public interface ReproCapturingProxy {
}
