/*
 * Carries a round id, contest id, opening screen and match status as extras on a FlowState tagged
 * GROUP_CHAT_BOTTOMSHEET, and reads them back with fallbacks. The main constructor stores each
 * argument under a fixed key, the match status as its raw string value. The getters return -1,
 * "-1" or "" when a key is missing, and the status is parsed back through MatchStatus.safeValueOf.
 * Companion.from rebuilds an instance from any FlowState by reading the same keys with the same
 * defaults.
 */
package com.app.dream11.chat.chatflowstates;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import o.FragmentManagerNonConfig;
import o.addCancellationSignal;

public final class GroupBottomSheetFlowState extends FlowState {
    public static final GroupBottomSheetFlowState.Companion Companion = new GroupBottomSheetFlowState.Companion((addCancellationSignal)null);
    private static final String roundIdKey = "roundId";
    private static final String contestIdKey = "contestId";
    private static final String screenKey = "screen";
    private static final String status = "matchStatus";

    public GroupBottomSheetFlowState(int roundId, String mContestId, String screenOpenedFrom, MatchStatus matchStatus) {
        super(FlowStates.GROUP_CHAT_BOTTOMSHEET, null, 2, null);
        this.putExtra(roundIdKey, (Serializable)roundId);
        this.putExtra(contestIdKey, (Serializable)mContestId);
        this.putExtra(screenKey, (Serializable)screenOpenedFrom);
        // matchStatus must be non-null because getRawValue is called on it; storing the raw string
        // lets getMatchStatus and from parse it back.
        this.putExtra(status, (Serializable)matchStatus.getRawValue());
    }

    // Applies the default value for every argument flagged in the mask.
    public GroupBottomSheetFlowState(int roundId, String mContestId, String screenOpenedFrom, MatchStatus matchStatus, int defaultsMask, addCancellationSignal marker) {
        // A mask of 3, for example, replaces roundId with -1 and mContestId with "-1" but keeps
        // screenOpenedFrom; matchStatus has no default and is always passed through.
        this((defaultsMask & 1) != 0 ? -1 : roundId,
                (defaultsMask & 2) != 0 ? "-1" : mContestId,
                (defaultsMask & 4) != 0 ? "" : screenOpenedFrom,
                matchStatus);
    }

    public final String getContestId() {
        Object extra = this.getExtra(contestIdKey);
        Object value = extra;
        if (extra == null) {
            value = "-1";
        }

        // A stored value that is not a String would throw ClassCastException here.
        return (String)value;
    }

    public final MatchStatus getMatchStatus() {
        MatchStatus.Companion companion = MatchStatus.Companion;
        Object extra = this.getExtra(status);
        String value = (String)extra;
        if (extra == null) {
            value = "";
        }

        // When the key is absent, an empty string is passed and safeValueOf decides the result.
        return companion.safeValueOf(value);
    }

    public final int getRoundId() {
        Object extra = this.getExtra(roundIdKey);
        Object value = extra;
        if (extra == null) {
            value = -1;
        }

        // Unboxing assumes the extra was stored as an Integer, as the main constructor does.
        return ((Integer)value).intValue();
    }

    public final String getScreen() {
        Object extra = this.getExtra(screenKey);
        Object value = extra;
        if (extra == null) {
            value = "";
        }

        return (String)value;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(addCancellationSignal marker) {
            this();
        }

        public final FlowState from(FlowState state) {
            String contestId = state.getString(GroupBottomSheetFlowState.contestIdKey, "-1");
            Object checkedContestId = contestId;
            // When FragmentManagerNonConfig.valueOf returns true for the stored contest id, "-1"
            // is used instead.
            if (FragmentManagerNonConfig.valueOf((CharSequence)contestId)) {
                checkedContestId = "-1";
            }

            // Each key is read with the same default as its getter, so a state with no keys yields
            // round -1, contest "-1" and screen "".
            return (FlowState)(new GroupBottomSheetFlowState(state.getInt(GroupBottomSheetFlowState.roundIdKey, -1), (String)checkedContestId, state.getString(GroupBottomSheetFlowState.screenKey, ""), MatchStatus.Companion.safeValueOf(state.getString(GroupBottomSheetFlowState.status, ""))));
        }
    }
}
