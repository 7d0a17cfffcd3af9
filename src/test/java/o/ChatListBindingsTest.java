/*
 * Inflates chat layouts through DataBindingUtil, sets their variables by raw binding id and runs
 * the pending bindings. It then checks the resulting texts, visibilities, included bindings and
 * click routing. Handlers record what they receive in the events list, which is new for each test,
 * so every test can assert the exact calls and their order. setVariable returns true only when the
 * layout declares a variable under the given id, so asserting it checks the id as well as the
 * value.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.app.dream11.chat.reaction.ChatReactionUserItemVM;
import com.app.dream11.chat.reaction.IChatReactionUserItemHandler;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.chat.viewmodels.ChatEmptyStateVM;
import com.app.dream11.chat.viewmodels.BaseChatWindowVM;
import com.app.dream11.chat.viewmodels.ChatMessageVM;
import com.app.dream11.chat.viewmodels.ChatToolbarVM;
import com.app.dream11.chat.viewmodels.ChatWindowInputBarVM;
import com.app.dream11.chat.viewmodels.GroupChatVM;
import com.app.dream11.chat.viewmodels.GroupLeaderboardVM;
import com.app.dream11.chat.viewmodels.H2hBannerVm;
import com.app.dream11.chat.viewmodels.OneToOneChatAcceptanceVM;
import com.app.dream11.chat.viewmodels.OneToOneChatVM;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import binding.OneToOneChatBindingImpl;
import common.ResourceProvider2;
import io.reactivex.Observable;
import kotlin.Unit;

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

    /**
     * Inflates with the app theme so that theme attributes in the layouts resolve, with no parent
     * and without attaching; the generic return lets each test take its own binding type without a
     * cast.
     */
    private <T extends androidx.databinding.ViewDataBinding> T inflate(int layout) {
        return DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app, com.app.dream11.R.style.AppTheme)), layout, null, false);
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
        // Data binding defers view updates; running them now makes the asserted view state
        // current.
        binding.executePendingBindings();
        assertEquals("Asha", binding.nameView.getText().toString());
        assertEquals("Kings XI", binding.teamNameView.getText().toString());
        assertEquals(View.VISIBLE, binding.messageButton.getVisibility());
        assertEquals(View.GONE, binding.tapToRemoveButton.getVisibility());
        // The message button passes the item model to its handler, which records the name; a click
        // on the row itself passes the user id, 7, to the profile handler.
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
        // Events arrive in click order, dm first.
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
        // The other user's row shows the message text in its mention text view.
        assertEquals("hello there", binding.mentionText.getText().toString());
    }

    @Test
    public void contestCardShowsItsLoadersUntilItsDataIsLoaded() {
        DynamicChatContestCardBinding binding = inflate(com.app.dream11.R.layout.layout_chat_dynamic_contest_card);
        // With no variable set at all, the top and bottom shell loaders are visible.
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.shellLoaderTop.getRoot().getVisibility());
        assertEquals(View.VISIBLE, binding.shellLoaderBottom.getRoot().getVisibility());
    }

    @Test
    public void oneToOneWindowHandsItsViewModelsToItsIncludesAndShowsTheBarForADisabledChat() {
        OneToOneChatBindingImpl window = inflate(com.app.dream11.R.layout.fragment_one_to_one_chat_window);
        BaseChatWindowVM chat = new BaseChatWindowVM(null, null);
        OneToOneChatVM vm = new OneToOneChatVM(chat, new ChatToolbarVM(null, null, null, false, null),
                new ChatWindowInputBarVM(false, Observable.just(true), null, null),
                new H2hBannerVm(new ResourceProvider(app), (self, opponent, selfName, opponentName) -> { }, false), true);
        assertTrue(window.setVariable(69, vm));
        // The input bar flag and the acceptance model are set after the variable; the observable
        // fields carry them to the views at the next executePendingBindings.
        vm.getShouldShowChatInputbar().set(true);
        vm.getOneToOneChatAcceptanceVM().set(new OneToOneChatAcceptanceVM(() -> Unit.INSTANCE, () -> Unit.INSTANCE,
                () -> Unit.INSTANCE, "Asha wants to chat"));
        window.executePendingBindings();
        // The fifth child of the root is the included chat window, whose own binding must hold the
        // same BaseChatWindowVM instance.
        assertSame(chat, ((ChatWindowBinding) DataBindingUtil.getBinding(((ViewGroup) window.getRoot()).getChildAt(4))).getVm());
        assertEquals("Asha wants to chat", window.descriptionText.getText().toString());
        // With the acceptance model present and the bar flag set, the first child of the input bar
        // container is hidden and the second is shown.
        assertEquals(View.GONE, window.inputBarContainer.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, window.inputBarContainer.getChildAt(1).getVisibility());
    }

    @Test
    public void groupWindowHandsItsViewModelsToItsIncludes() {
        GroupChatFragmentBinding window = inflate(com.app.dream11.R.layout.fragment_group_chat_window);
        BaseChatWindowVM chat = new BaseChatWindowVM(null, null);
        GroupChatVM vm = new GroupChatVM(new GroupChatVM.Handler() {
            public void onMinimizeClick() { }
            public void onKnowMoreClick() { }
            public void onBackClicked() { events.add("back"); }
            public void onGroupDetailsRequested() { }
        }, chat, false, new ChatWindowInputBarVM(true, Observable.just(true), null, null), new GroupLeaderboardVM(),
                new ResourceProvider2(app));
        assertTrue(window.setVariable(27, vm));
        window.executePendingBindings();
        // The included chat window receives the very BaseChatWindowVM that was passed to
        // GroupChatVM.
        assertSame(chat, window.chatWindowBinding.getVm());
        ((ViewGroup) window.toolbar.getChildAt(0)).getChildAt(0).performClick();
        // The first child of the toolbar's first child is the back control, and its click reaches
        // onBackClicked.
        assertEquals(List.of("back"), events);
    }
}
