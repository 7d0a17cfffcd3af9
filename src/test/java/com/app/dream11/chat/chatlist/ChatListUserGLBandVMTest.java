/*
 * Plain JVM test of ChatListUserGLBandVM. It adds no-op callbacks to the bindable fields, then
 * feeds rank models. It checks the displayed rank, the choice between the ranked band and the
 * empty band, and that only a real change animates.
 */
package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import org.junit.Test;

public class ChatListUserGLBandVMTest {

    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    @Test
    public void bandSwitchesBetweenRankedAndEmptyAndAnimatesOnlyOnChange() {
        ChatListUserGLBandVM vm = new ChatListUserGLBandVM();
        vm.getRank().addOnPropertyChangedCallback(WATCH);
        vm.isActiveGl().addOnPropertyChangedCallback(WATCH);
        vm.getShouldShowGLEmptyBand().addOnPropertyChangedCallback(WATCH);
        vm.getTourName().addOnPropertyChangedCallback(WATCH);

        // Rank 4 is shown as the text 4, and a non-null rank marks the band active.
        vm.setData(new ChatListGLModel("IPL", 4, RankChange.INC));
        assertEquals("4", vm.getRank().get());
        assertEquals("IPL", vm.getTourName().get());
        assertTrue(vm.isActiveGl().get());
        assertFalse(vm.getShouldShowGLEmptyBand().get());
        assertTrue(vm.getShouldShowAnimation().get());

        // Ending the animation clears the flag, so the next check sees only what the repeated data
        // does.
        vm.getAnimListener().onAnimationEnd();
        assertFalse(vm.getShouldShowAnimation().get());
        // The same rank and change again is not news: no animation.
        vm.setData(new ChatListGLModel("IPL", 4, RankChange.INC));
        assertFalse(vm.getShouldShowAnimation().get());

        // A null rank and change show an empty rank string and the empty band. Moving away from
        // rank 4 counts as a change, so it animates.
        vm.setData(new ChatListGLModel("IPL", null, null));
        assertEquals("", vm.getRank().get());
        assertFalse(vm.isActiveGl().get());
        assertTrue(vm.getShouldShowGLEmptyBand().get());
        assertTrue(vm.getShouldShowAnimation().get());
    }
}
