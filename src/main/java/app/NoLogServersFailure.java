/*
 * Singleton LogListLoadResult.Failure for a log list with no log servers; its toString gives that
 * message.
 */
package app;

import o.LogListLoadResult;

public final class NoLogServersFailure extends LogListLoadResult.Failure {
    public static final NoLogServersFailure INSTANCE = new NoLogServersFailure();

    private NoLogServersFailure() {
    }

    @Override
    public String toString() {
        return "log-list.json contains no log servers";
    }
}
