/*
 * Holds shared constants: enum values for event triggers and event keys, plus static code strings,
 * a key name and numeric codes.
 */
package com.app.dream11.dream11;

public class AppConstants {

    /** The country the games list is asked for. */
    public static final int GAMES_QUERY_PARAM = 1;

    public enum EVENT_TRIGGER {
        team_create,
        free_league,
        paid_league
    }

    public enum EventKeys {
        ID,
        CHANNEL_NAME,
        START_TIME,
        CT_PUSH_PROFILE
    }

    public static String ssCodeA = "SS105";

    public static String mgCode = "MG1003";

    public static String ssCodeB = "SS104";

    public static String lecCode = "LEC001";

    /**
     * Matches the HTTP 403 Forbidden status code; these public static fields are not final, so any
     * code can reassign them.
     */
    public static int forbiddenCode = 403;

    public static String snapshotIdKey = "snapshotId";

    public static String appCode = "A1003";
    public static int codeNumber = 114;
    public static String teamShare = "team_share";
}
