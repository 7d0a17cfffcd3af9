package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.chat.reaction.IChatReactionUserItemHandler;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list, message and reaction bindings, inflated through the app's binder mapper, set their views from their variables. */
@RunWith(RobolectricTestRunner.class)
public class ChatListBindingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private <T extends androidx.databinding.ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(app), layout, null, false);
    }

    @Test
    public void reactionUserRowShowsItsUserAndRoutesClicks() {
        ChatReactionUserItemBinding binding = inflate(com.app.dream11.R.layout.adapter_chat_reaction_user_item);
        IChatReactionUserItemHandler handler = new IChatReactionUserItemHandler() {
            public void onMessageCTAClicked(ChatReactionUserItemVM itemVM) { events.add("message " + itemVM.getName()); }
            public void onTapToRemoveClicked(ChatReactionUserItemVM itemVM) { events.add("remove"); }
            public void onProfileClicked(Integer userId) { events.add("profile " + userId); }
        };
        assertTrue(binding.setVariable(119, new ChatReactionUserItemVM(7, "g7", null, "Kings", "Kings XI", "Asha",
                false, "trophy", true, false, handler)));
        binding.executePendingBindings();
        assertEquals("Asha", binding.nameView.getText().toString());
        assertEquals("Kings XI", binding.teamNameView.getText().toString());
        assertEquals(View.VISIBLE, binding.messageButton.getVisibility());
        assertEquals(View.GONE, binding.tapToRemoveButton.getVisibility());
        binding.messageButton.performClick();
        binding.getRoot().performClick();
        assertEquals(List.of("message Asha", "profile 7"), events);
    }

    @Test
    public void emptyStateButtonsGoToTheHandler() {
        ChatEmptyStateBinding binding = inflate(com.app.dream11.R.layout.adapter_chat_empty_state);
        binding.setVariable(62, new ChatEmptyStateVM(new ChatEmptyStateVM.IChatEmptyStateHandler() {
            public void onCreateGroupClicked() { events.add("group"); }
            public void onStartDMClicked() { events.add("dm"); }
        }, position -> { }));
        binding.executePendingBindings();
        binding.startDmButton.performClick();
        binding.createGroupButton.performClick();
        assertEquals(List.of("dm", "group"), events);
    }

    @Test
    public void otherUsersMessageRowShowsTheMessage() {
        ChatMessageBindingImpl binding = inflate(com.app.dream11.R.layout.adapter_chat_message_other);
        User sender = new User("42", "Kings", null);
        UserMessage message = new UserMessage(1, "channel", 1000L, "TEXT", "", sender, "req1", "hello there",
                UserMessage.RequestState.SUCCEEDED);
        assertTrue(binding.setVariable(7, new ChatMessageVM(new TextMessage(message, new ChatUser(sender, "Kings", null, false),
                null, null), new ResourceProvider(app))));
        binding.executePendingBindings();
        assertEquals("hello there", binding.mentionText.getText().toString());
    }

    @Test
    public void contestCardShowsItsLoadersUntilItsDataIsLoaded() {
        DynamicChatContestCardBinding binding = inflate(com.app.dream11.R.layout.layout_chat_dynamic_contest_card);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.shellLoaderTop.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.shellLoaderBottom.getRoot().getVisibility());
    }
}
