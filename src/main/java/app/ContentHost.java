/*
 * Keeps the last commit's result and a commit count in static fields, so every caller in the
 * process shares them.
 */
package app;

import o.CallbackResult;

/**
 * Hosts committed content; keeps the result of the last commit and counts the commits.
 */
public final class ContentHost {
    static CallbackResult committed;
    static int commits;

    public static void access$6500(CallbackResult result) {
        // Each call replaces the stored result and adds one, so after three commits commits is 3
        // and committed holds the third result.
        committed = result;
        commits++;
    }
}
