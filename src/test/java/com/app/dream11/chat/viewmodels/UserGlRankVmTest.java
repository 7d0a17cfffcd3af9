/*
 * Drives UserGlRankVm, the view model of a group-leaderboard rank row, through its text
 * formatters, rank-change arrow getters and click callbacks. Each test builds a fresh model
 * through vm(). The Handler inside vm() records every callback as a colon-joined string in the
 * shared events list, so the click test can check both the order of calls and their arguments.
 * Every model is built as a TYPE_ITEM with 12 and 3 as constructor arguments and the given
 * position. The 12 reappears as the count in the view-all text.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.core.service.graphql.api.Social.chat.GlRanksQuery;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import java.util.ArrayList;
import java.util.List;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserGlRankVmTest {

    /**
     * Shared by every Handler built in this test instance. JUnit creates a new instance per test,
     * so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();

    private UserGlRankVm vm(int position) {
        UserGlRankVm.Handler handler = new UserGlRankVm.Handler() {
            @Override
            public void onGroupLeaderboardRequested(String source, Integer rank, String status, Integer tourId,
                    RankChange rankChange, int pos) {
                // Joins source, rank, tourId, rankChange and position with colons. The status
                // argument is dropped, so no assertion can see it.
                events.add(source + ":" + rank + ":" + tourId + ":" + rankChange + ":" + pos);
            }

            @Override
            public void startMultiTour(UserGlRankVm.Handler.ViewALLSource source) {
                events.add("multiTour:" + source);
            }
        };
        return new UserGlRankVm(handler, new ResourceProvider(RuntimeEnvironment.getApplication()),
                UserGlRankVm.TYPE.TYPE_ITEM, 12, 3, position);
    }

    @Test
    public void ranksShowWithOrdinalsAndUnrankedToursShowWhatCanBeWon() {
        UserGlRankVm vm = vm(0);
        // Ordinal suffixes follow English rules: 1 gets st, 12 gets th because teens never take
        // nd, and 23 gets rd.
        assertEquals("Rank 1st", vm.getRank(1));
        assertEquals("Rank 12th", vm.getRank(12));
        assertEquals("Rank 23rd", vm.getRank(23));
        // A null rank gives an empty string rather than a label.
        assertEquals("", vm.getRank(null));
        assertEquals("IPL", vm.getTourName(4, "IPL"));
        // With a rank the tour name is shown as is. Without one it is prefixed with Can win.
        assertEquals("Can win IPL", vm.getTourName(null, "IPL"));
        assertEquals("View all 12", vm.getViewAllText());
    }

    @Test
    public void rankChangeSetsArrowDirectionAndColour() {
        UserGlRankVm vm = vm(0);
        assertTrue(vm.getRankArrowVisibility(RankChange.INC));
        assertFalse(vm.getRankArrowVisibility(RankChange.NONE));
        assertFalse(vm.getRankArrowVisibility(null));
        // INC leaves the arrow at 0 degrees and DEC turns it 180, so one drawable serves both
        // directions.
        assertEquals(0, vm.getRankArrowAngle(RankChange.INC));
        assertEquals(180, vm.getRankArrowAngle(RankChange.DEC));
        // Before setData the colour is 0. After a DEC change is set it becomes -1, so the colour
        // comes from the stored data, not from a getter argument.
        assertEquals(0, vm.getArrowColor());
        vm.setData(new GlRanksQuery.GlRank("UserGLRank", 7, "IPL", 3, RankChange.DEC, null));
        assertEquals(-1, vm.getArrowColor());
    }

    @Test
    public void bandClicksReportTheRankSetAtClickTime() {
        UserGlRankVm vm = vm(2);
        vm.setData(new GlRanksQuery.GlRank("UserGLRank", 7, "IPL", 3, RankChange.INC, null));
        // The band click reports the rank set just before it, with chat_window_band as its source
        // and the position 2 passed to vm().
        vm.getOnEntryPointBandClicked().invoke();
        vm.getOnViewAllClicked().invoke();
        vm.getOnEmptyStateClicked().invoke();
        // Traced against the Handler's argument order, the GlRank fields give rank 3 and tour id
        // 7, followed by INC and position 2.
        assertEquals("chat_window_band:3:7:INC:2", events.get(0));
        assertEquals("multiTour:VIEW_ALL", events.get(1));
        assertEquals("multiTour:EMPTY_STATE", events.get(2));
    }
}
