/*
 * Declares one call that turns JSON text into a log-list result.
 */
package app;

import o.LogListResult;

/** Reads a verified log-list.json into a log list result. */
public interface LogListJsonParser {
    LogListResult parse(String json);
}
