/*
 * Tests the group chat screen model, which pushes a channel's details into the shared chat window
 * and derives who may send and which banner shows. Setting a channel copies its name, cover,
 * member count and readiness into the window; setting null resets them. Sending requires a member
 * who is not muted in a group that is not frozen, and the mute banner appears only for a muted
 * member. The mute text ends with a clickable span that calls the handler. Each test connects to
 * the chat SDK itself and disconnects afterwards.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.databinding.Observable;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IGroupChatChannel;
import com.app.dream11.chat.models.GroupUser;
import com.app.dream11.chat.sendbird.Dream11GroupChatChannel;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.SendBird;

import common.ResourceProvider2;
import io.reactivex.subjects.BehaviorSubject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupChatVMTest {
    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    /**
     * Held in a one-element array so the anonymous handler can increment it.
     */
    private final int[] knowMoreClicks = new int[1];
    private final GroupChatVM.Handler handler = new GroupChatVM.Handler() {
        @Override
        public void onMinimizeClick() {
        }

        @Override
        public void onKnowMoreClick() {
            knowMoreClicks[0]++;
        }

        @Override
        public void onBackClicked() {
        }

        @Override
        public void onGroupDetailsRequested() {
        }
    };
    /**
     * The window is passed into the group model and then inspected directly, because the group
     * model writes its channel state into it.
     */
    private final BaseChatWindowVM window = new BaseChatWindowVM(null, null);
    private final ChatWindowInputBarVM inputBar = new ChatWindowInputBarVM(true, BehaviorSubject.createDefault(true), null, null);
    private final GroupChatVM vm = new GroupChatVM(handler, window, false, inputBar, new GroupLeaderboardVM(),
            new ResourceProvider2(RuntimeEnvironment.getApplication()));

    @After
    public void disconnect() {
        // Disconnecting after every test keeps one test's session from affecting the next.
        SendBird.disconnect(null);
    }

    @Test
    public void settingTheChannelFillsTheWindowAndClearingItResetsIt() {
        SendBird.connect("u1", "token", (user, e) -> { });
        GroupChannel[] created = new GroupChannel[1];
        // The channel is read from the array right after this call, so the test relies on the
        // creation callback having run by then.
        GroupChannel.createChannel(new GroupChannelParams().setName("Kings").setCoverUrl("https://img/kings.png"),
                (c, e) -> created[0] = c);
        // The extractor wraps each member using the member's nickname and turns errors into models
        // carrying the throwable's message.
        IGroupChatChannel channel = new Dream11GroupChatChannel(created[0], new ISendbirdDataExtractor() {
            @Override
            public com.app.dream11.chat.interfaces.IGroupUser getGroupUser(com.sendbird.android.Member member) {
                return new GroupUser(member, member.getNickname(), null, false);
            }

            @Override
            public com.app.dream11.chat.interfaces.IMessage getMessage(com.sendbird.android.BaseMessage message) {
                return null;
            }

            @Override
            public ErrorModel mapErrorFromSendbird(Throwable throwable) {
                return new ErrorModel(throwable.getMessage());
            }
        });

        vm.setGroupChatChannel(channel);

        assertSame(channel, window.getChatChannel());
        assertEquals("Kings", window.getGroupName().get());
        assertEquals("https://img/kings.png", window.getCoverUrl().get());
        // A freshly created channel counts one participant and the connected user is not an
        // operator.
        assertEquals(1, window.getNumberOfParticipants());
        assertFalse(channel.isUserOperator());

        vm.setGroupChatChannel(null);

        // Clearing the channel resets the name to an empty string rather than leaving the old one,
        // and marks the window not ready.
        assertEquals("", window.getGroupName().get());
        assertEquals(0, window.getNumberOfParticipants());
        assertFalse(window.isChannelReady().get());
    }

    @Test
    public void aMutedOrRemovedMemberCannotSendAndOnlyTheMutedBannerShows() {
        vm.getCanUserSendMessage().addOnPropertyChangedCallback(WATCH);
        vm.getShowUserMutedMessage().addOnPropertyChangedCallback(WATCH);
        vm.getShowGroupFrozenMessage().addOnPropertyChangedCallback(WATCH);

        vm.isGroupFrozen().set(false);
        vm.isUserMuted().set(false);
        vm.isUserMemberOfGroup().set(true);
        assertTrue(vm.getCanUserSendMessage().get());
        assertFalse(vm.getShowUserMutedMessage().get());

        vm.isUserMuted().set(true);
        // Muting blocks sending and shows the mute banner, while the frozen banner stays hidden
        // because the group is not frozen.
        assertFalse(vm.getCanUserSendMessage().get());
        assertTrue(vm.getShowUserMutedMessage().get());
        assertFalse(vm.getShowGroupFrozenMessage().get());

        vm.isUserMuted().set(false);
        vm.isUserMemberOfGroup().set(false);
        assertFalse(vm.getCanUserSendMessage().get());
        // A removed member also cannot send, yet gets no mute banner, since the user is not muted.
        assertFalse(vm.getShowUserMutedMessage().get());
    }

    @Test
    public void theMuteMessageNamesTheEndDateAndItsKnowMorePartIsClickable() {
        vm.getMuteMessageText().addOnPropertyChangedCallback(WATCH);

        // The end date string is inserted into the mute sentence as given, with no date parsing.
        vm.getUserMuteEndDate().set("12 Jan");

        CharSequence text = vm.getMuteMessageText().get();
        assertEquals("You are muted in this group till 12 Jan. Know more", text.toString());
        ClickableSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        // The single clickable span starts where the trailing "Know more" begins, so only that
        // tail is tappable.
        assertEquals(text.length() - "Know more".length(), ((Spanned) text).getSpanStart(spans[0]));
        spans[0].onClick(new android.view.View(RuntimeEnvironment.getApplication()));
        // Clicking the span calls the handler's know-more method once.
        assertEquals(1, knowMoreClicks[0]);
    }
}
