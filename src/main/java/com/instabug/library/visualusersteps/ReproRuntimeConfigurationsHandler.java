/*
 * Takes a map from feature keys to mode values and applies each entry.
 */
package com.instabug.library.visualusersteps;

import java.util.Map;

/**
 * Applies the reproduction modes set at run time, keyed by feature.
 */
public interface ReproRuntimeConfigurationsHandler {

    void handle(Map<Integer, Integer> modesMap);
}
