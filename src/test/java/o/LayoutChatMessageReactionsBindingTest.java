/*
 * Inflates the reactions strip layout and binds a ChatReactionsVM to it through the generated
 * binding. The view must follow the view model: one child per reaction, the current user's
 * reaction selected, and a total count shown or hidden. Taps must reach the listener with the
 * matching item view model. Bindings apply only on executePendingBindings, so each change is
 * followed by that call before the views are read.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import com.app.dream11.chat.reaction.ChatReactionData;
import com.app.dream11.chat.reaction.ChatReactionItemVM;
import com.app.dream11.chat.reaction.ChatReactionModel;
import com.app.dream11.chat.reaction.ChatReactionsVM;
import com.app.dream11.chat.reaction.IReactionListener;
import com.app.dream11Pro.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutChatMessageReactionsBindingTest {

    @Test
    public void showsOneIconPerReactionAndTheCountAndFollowsListChangesAndTaps() {
        // Collects the item view models the listener receives, so the tap can be checked by
        // identity.
        final List<ChatReactionItemVM> tapped = new ArrayList<>();
        ChatReactionsVM reactions = new ChatReactionsVM(new IReactionListener() {
            @Override
            public void onReactionClicked(View view, ChatReactionItemVM itemVM) {
                tapped.add(itemVM);
            }

            @Override
            public boolean onReactionLongClicked() {
                return true;
            }
        });
        // Inflated against a throwaway parent without attaching, so the root gets layout params
        // but no parent.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_chat_message_reactions, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        // The message bindings hold the mapper's binding under their own names and hand it the
        // view model through setReactions.
        binding.ChatMessageReactionsBinding strip = new databinding.LayoutChatMessageReactionsBinding(null, root);
        strip.setReactions(reactions);
        strip.executePendingBindings();
        // A reaction arrives while the message is shown.
        reactions.setList(new ChatReactionData(Arrays.asList(
                new ChatReactionModel("like", Arrays.asList("me", "u2")),
                new ChatReactionModel("fire", Collections.singletonList("u3"))), "me"));
        strip.executePendingBindings();

        assertEquals(2, strip.reactionsList.getChildCount());
        assertTrue(strip.reactionsList.getChildAt(0).isSelected());
        // There are three users in all, two on like and one on fire.
        assertEquals("3", strip.reactionCount.getText().toString());
        assertEquals(View.VISIBLE, strip.reactionCount.getVisibility());
        strip.reactionsList.getChildAt(1).performClick();
        assertSame(reactions.getReactions().get(1), tapped.get(0));

        reactions.setList(new ChatReactionData(Collections.singletonList(
                new ChatReactionModel("like", Collections.singletonList("u2"))), "me"));
        strip.executePendingBindings();

        assertEquals(1, strip.reactionsList.getChildCount());
        // With one reaction from a single user, the count view must be hidden.
        assertEquals(View.GONE, strip.reactionCount.getVisibility());
    }
}
