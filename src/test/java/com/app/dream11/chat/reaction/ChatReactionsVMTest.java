/*
 * Checks how ChatReactionsVM summarises ChatReactionData. The count adds the users of every
 * reaction, and the count text is capped at 99+. The count is hidden when only one user has
 * reacted. Each reaction item marks whether the current user is among its users.
 */
package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;
import com.app.dream11Pro.R;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatReactionsVMTest {

    /**
     * Empty callback registered on countText and countVisibility before setList, so those fields
     * are observed when the assertions read them.
     */
    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    /**
     * Builds a reaction whose user ids are the extra ids followed by generated ones, so
     * reaction("a", 2, "me") has three users: me, usera0 and usera1.
     */
    private static ChatReactionModel reaction(String key, int users, String... extra) {
        java.util.List<String> ids = new java.util.ArrayList<>(Arrays.asList(extra));
        for (int i = 0; i < users; i++) {
            ids.add("user" + key + i);
        }
        return new ChatReactionModel(key, ids);
    }

    @Test
    public void theCountAddsEveryReactionsUsersAndMarksTheUsersOwn() {
        ChatReactionsVM vm = new ChatReactionsVM(null);
        vm.getCountText().addOnPropertyChangedCallback(WATCH);
        vm.getCountVisibility().addOnPropertyChangedCallback(WATCH);

        // Worked count: a has me plus two users and b has two, so 3 + 2 = 5; only a contains the
        // current user me.
        vm.setList(new ChatReactionData(Arrays.asList(reaction("a", 2, "me"), reaction("b", 2)), "me"));

        assertEquals(Integer.valueOf(5), vm.getCount().get());
        assertEquals("5", vm.getCountText().get());
        assertEquals(Boolean.TRUE, vm.getCountVisibility().get());
        assertEquals(2, vm.getReactions().size());
        assertTrue(vm.getReactions().get(0).isSelfReaction().get());
        assertFalse(vm.getReactions().get(1).isSelfReaction().get());
        // Key b resolves to the placeholder circle drawable.
        assertEquals(R.drawable.drawable_reaction_place_holder_circle, vm.getReactions().get(1).getReaction().get().getIconRes());
    }

    @Test
    public void oneReactionHidesTheCountAndAHundredShowsNinetyNinePlus() {
        ChatReactionsVM vm = new ChatReactionsVM(null);
        vm.getCountText().addOnPropertyChangedCallback(WATCH);
        vm.getCountVisibility().addOnPropertyChangedCallback(WATCH);

        // One user in total hides the count, and a null current user marks no reaction as the
        // user's own.
        vm.setList(new ChatReactionData(Collections.singletonList(reaction("a", 1)), null));
        assertEquals(Boolean.FALSE, vm.getCountVisibility().get());
        assertFalse(vm.getReactions().get(0).isSelfReaction().get());

        // 100 users exceed the cap, so the text shows 99+ instead of 100.
        vm.setList(new ChatReactionData(Collections.singletonList(reaction("a", 100)), null));
        assertEquals("99+", vm.getCountText().get());
    }
}
