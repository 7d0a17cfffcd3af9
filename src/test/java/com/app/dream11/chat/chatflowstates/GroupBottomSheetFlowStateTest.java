/*
 * Checks that GroupBottomSheetFlowState.Companion.from rebuilds a state with the same round id,
 * contest id, screen and match status. It also checks that a blank contest id comes back as -1.
 */
package com.app.dream11.chat.chatflowstates;

import static org.junit.Assert.assertEquals;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import org.junit.Test;

public class GroupBottomSheetFlowStateTest {

    @Test
    public void rebuildsFromAFlowStateAndTurnsABlankContestIntoNone() {
        GroupBottomSheetFlowState copy = (GroupBottomSheetFlowState) GroupBottomSheetFlowState.Companion.from(
                new GroupBottomSheetFlowState(12, "c-77", "chatList", MatchStatus.IN_PROGRESS));
        assertEquals(12, copy.getRoundId());
        assertEquals("c-77", copy.getContestId());
        assertEquals("chatList", copy.getScreen());
        assertEquals(MatchStatus.IN_PROGRESS, copy.getMatchStatus());

        // A contest id made only of spaces counts as blank, so from replaces it with -1.
        FlowState blank = new GroupBottomSheetFlowState(12, "  ", "chatList", MatchStatus.IN_PROGRESS);
        assertEquals("-1", ((GroupBottomSheetFlowState) GroupBottomSheetFlowState.Companion.from(blank)).getContestId());
    }
}
