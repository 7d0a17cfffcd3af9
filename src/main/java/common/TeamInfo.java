/*
 * Immutable record of a code, a user GUID, a team name and a Callback handler. The constructor
 * passes each object argument to Checks.notNull with its field name before storing it.
 */
package common;

public final class TeamInfo {
    private final int code;
    private final Callback handler;
    private final String teamName;
    private final String userGuid;

    /**
     * Handler with separate hooks for a code, a name and completion.
     */
    public interface Callback {
        void onCode(int i);

        void onDone();

        void onName(String str);
    }

    public TeamInfo(int i, String str, String str2, Callback callback) {
        Checks.notNull(str, "userGuid");
        Checks.notNull(str2, "teamName");
        Checks.notNull(callback, "handler");
        this.code = i;
        this.userGuid = str;
        this.teamName = str2;
        this.handler = callback;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final String getUserGuid() {
        return this.userGuid;
    }

    public final Callback getHandler() {
        return this.handler;
    }
}
