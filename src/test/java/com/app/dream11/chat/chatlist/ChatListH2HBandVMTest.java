/*
 * Plain JVM test of ChatListH2HBandVM. It first adds a no-op change callback to each bindable
 * field, as a bound layout would. It then feeds score models in turn and checks which band shows,
 * who is marked winning and whether the change animates.
 */
package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;
import org.junit.Test;

public class ChatListH2HBandVMTest {

    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    @Test
    public void bandShowsScoresAndWinnerAndAnEmptyBandWhenNobodyHasScored() {
        ChatListH2HBandVM vm = new ChatListH2HBandVM();
        vm.getOpponentScore().addOnPropertyChangedCallback(WATCH);
        vm.getSelfScore().addOnPropertyChangedCallback(WATCH);
        vm.getOpponentTeamName().addOnPropertyChangedCallback(WATCH);
        vm.getShouldShowH2HBand().addOnPropertyChangedCallback(WATCH);
        vm.getShouldShowH2HEmptyBand().addOnPropertyChangedCallback(WATCH);
        vm.isOpponentWinning().addOnPropertyChangedCallback(WATCH);
        vm.isSelfWinning().addOnPropertyChangedCallback(WATCH);
        assertFalse(vm.getShouldShowH2HEmptyBand().get());

        // With 3 against 1, the opponent side is marked winning and the full band shows with an
        // animation.
        vm.setData(new ChatH2HModel(3, 1, "Rivals"));
        assertEquals("Rivals", vm.getOpponentTeamName().get());
        assertTrue(vm.getShouldShowH2HBand().get());
        assertFalse(vm.getShouldShowH2HEmptyBand().get());
        assertTrue(vm.isOpponentWinning().get());
        assertFalse(vm.isSelfWinning().get());
        assertTrue(vm.getShouldShowAnimation().get());

        // The animation-end callback runs before the repeat, so the animation flag read afterwards
        // reflects only the repeated data.
        vm.getAnimListener().onAnimationEnd();
        // Same scores: the new model is dropped and nothing animates.
        vm.setData(new ChatH2HModel(3, 1, "Renamed"));
        assertEquals("Rivals", vm.getOpponentTeamName().get());
        assertFalse(vm.getShouldShowAnimation().get());

        // Both scores at zero switch to the empty band with nobody winning. The change from 3 and
        // 1 animates.
        vm.setData(new ChatH2HModel(0, 0, "Rivals"));
        assertFalse(vm.getShouldShowH2HBand().get());
        assertTrue(vm.getShouldShowH2HEmptyBand().get());
        assertFalse(vm.isOpponentWinning().get());
        assertTrue(vm.getShouldShowAnimation().get());
    }
}
