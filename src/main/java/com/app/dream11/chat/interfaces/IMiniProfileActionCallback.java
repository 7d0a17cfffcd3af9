/*
 * Callbacks for mini profile actions. Only removal must be implemented; the two admin actions
 * default to a team name null check and nothing more.
 */
package com.app.dream11.chat.interfaces;

import common.ParamChecks;

public interface IMiniProfileActionCallback {
    void onRemoveUserFromGroupClicked(int i, String str);

    default void onMakeGroupAdminClicked(int userId, String teamName) {
        ParamChecks.checkNotNullParameter(teamName, "teamName");
    }

    default void onRemoveAsGroupAdminClicked(int userId, String teamName) {
        ParamChecks.checkNotNullParameter(teamName, "teamName");
    }
}
