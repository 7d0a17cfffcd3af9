/*
 * Tests the head-to-head score banner, which compares the two scores to pick a winner, a
 * background drawable and a colour for each score. A higher score marks that side winning, gives
 * it white text and its win background, and gives the other side the tie colour; equal scores mark
 * neither side winning and use the tie background. The click callback receives both scores and
 * both team names, and refreshing resets visibility from the flag the banner was built with.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.databinding.Observable;
import com.app.dream11Pro.R;
import java.util.ArrayList;
import java.util.List;
import o.ResourceProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class H2hBannerVmTest {

    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    private final Context context = RuntimeEnvironment.getApplication();

    private H2hBannerVm banner(List<String> clicks, boolean show) {
        // The click listener joins its four arguments with colons so one string shows every value
        // passed.
        H2hBannerVm vm = new H2hBannerVm(new ResourceProvider(context),
                (self, opponent, selfName, opponentName) -> clicks.add(self + ":" + opponent + ":" + selfName + ":" + opponentName),
                show);
        vm.isOpponentWinning().addOnPropertyChangedCallback(WATCH);
        vm.isSelfWinning().addOnPropertyChangedCallback(WATCH);
        vm.getBackground().addOnPropertyChangedCallback(WATCH);
        vm.getSelfScoreFontColor().addOnPropertyChangedCallback(WATCH);
        vm.getOpponentScoreFontColor().addOnPropertyChangedCallback(WATCH);
        return vm;
    }

    @Test
    public void scoresPickTheWinnerBackgroundAndColoursAndATieFavoursNobody() {
        H2hBannerVm vm = banner(new ArrayList<>(), true);
        int white = context.getColor(R.color.d11_white);
        int tieColour = context.getColor(R.color.h2h_tie_numeric_color);

        vm.getOpponentScore().set(40);
        vm.getSelfScore().set(52);
        // With self 52 and opponent 40, self is winning: self-win background, self score in white,
        // opponent score in the tie colour.
        assertTrue(vm.isSelfWinning().get());
        assertFalse(vm.isOpponentWinning().get());
        assertEquals(R.drawable.h2h_score_self_win_bg, (int) vm.getBackground().get());
        assertEquals(white, (int) vm.getSelfScoreFontColor().get());
        assertEquals(tieColour, (int) vm.getOpponentScoreFontColor().get());

        vm.getOpponentScore().set(60);
        // Raising the opponent to 60 against 52 flips the winner and swaps the colours.
        assertTrue(vm.isOpponentWinning().get());
        assertEquals(R.drawable.h2h_score_other_win_bg, (int) vm.getBackground().get());
        assertEquals(tieColour, (int) vm.getSelfScoreFontColor().get());

        vm.getSelfScore().set(60);
        assertFalse(vm.isOpponentWinning().get());
        assertFalse(vm.isSelfWinning().get());
        assertEquals(R.drawable.h2h_score_tie_bg, (int) vm.getBackground().get());
        // At 60 to 60 neither side is winning, the tie background is used and the opponent score
        // returns to white.
        assertEquals(white, (int) vm.getOpponentScoreFontColor().get());
    }

    @Test
    public void clickHandsOnScoresAndNamesAndRefreshAppliesTheConfigFlag() {
        List<String> clicks = new ArrayList<>();
        H2hBannerVm vm = banner(clicks, false);
        vm.getShouldShowH2HBanner().set(true);
        vm.getSelfTeamName().set("Mine");
        vm.getOnH2HClicked().invoke();
        // Both scores are still 0 and no opponent name was set, so the result ends with an empty
        // last field.
        assertEquals("0:0:Mine:", clicks.get(0));

        vm.refreshData();
        // Built with false, the banner is hidden again after a refresh even though it was shown by
        // hand.
        assertFalse(vm.getShouldShowH2HBanner().get());
    }
}
