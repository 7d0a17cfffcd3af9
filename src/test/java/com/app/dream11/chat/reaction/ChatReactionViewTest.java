/*
 * Checks that a ChatReactionView shows the icon resource of the Reaction it is built with and
 * passes that same Reaction instance to its callback when clicked. The callback is a Kotlin
 * function type, so the Java lambda must return Unit.INSTANCE.
 */
package com.app.dream11.chat.reaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.app.dream11Pro.R;

import common.Reaction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ChatReactionViewTest {

    @Test
    public void showsTheReactionsIconAndReportsItWhenTapped() {
        List<Reaction> chosen = new ArrayList<>();
        Reaction like = new Reaction(1, "", "like", "like", R.drawable.drawable_reaction_place_holder_circle);
        ChatReactionView view = new ChatReactionView(RuntimeEnvironment.getApplication(), like, reaction -> {
            chosen.add(reaction);
            return Unit.INSTANCE;
        });

        // Robolectric's shadow of the drawable records which resource id it was created from.
        assertEquals(R.drawable.drawable_reaction_place_holder_circle,
                Shadows.shadowOf(view.getDrawable()).getCreatedFromResId());
        view.performClick();
        assertEquals(1, chosen.size());
        assertSame(like, chosen.get(0));
    }
}
