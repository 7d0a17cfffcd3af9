/*
 * Tests that opening a one-to-one chat fills the toolbar from the channel and points the chat
 * window at it. The test connects to the chat SDK, creates a channel with a name and cover, and
 * hands it to the chat model together with its toolbar, input bar and banner. Setting the channel
 * also empties any text left in the input bar from the previous chat. The session is disconnected
 * after the test.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;

import com.app.dream11.chat.ISendbirdDataExtractor;
import com.app.dream11.chat.interfaces.IGroupUser;
import com.app.dream11.chat.sendbird.Dream11OneToOneChatChannel;
import com.app.dream11.model.ErrorModel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelParams;
import com.sendbird.android.Member;
import com.sendbird.android.SendBird;

import io.reactivex.Observable;

import o.ResourceProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OneToOneChatVMTest {

    /**
     * Returns nothing for users and messages, because only the channel's name, cover and URL are
     * read here.
     */
    private final ISendbirdDataExtractor extractor = new ISendbirdDataExtractor() {
        @Override
        public IGroupUser getGroupUser(Member member) {
            return null;
        }

        @Override
        public com.app.dream11.chat.interfaces.IMessage getMessage(com.sendbird.android.BaseMessage message) {
            return null;
        }

        @Override
        public ErrorModel mapErrorFromSendbird(Throwable throwable) {
            return new ErrorModel(throwable.getMessage());
        }
    };

    @After
    public void disconnect() {
        SendBird.disconnect(null);
    }

    @Test
    public void openingAChannelShowsItsNameAndPictureAndClearsTextTypedForTheLastOne() {
        SendBird.connect("u1", "token", (user, e) -> { });
        GroupChannel[] created = new GroupChannel[1];
        // The channel is read from the array right after this call, so the test relies on the
        // creation callback having run by then.
        GroupChannel.createChannel(new GroupChannelParams().setName("Bob").setCoverUrl("https://img/bob.png"),
                (c, e) -> created[0] = c);
        BaseChatWindowVM window = new BaseChatWindowVM(null, null);
        ChatToolbarVM toolbar = new ChatToolbarVM(null, null, null, false, null);
        // The connection stream is a single true, so the input bar is connected from the start.
        ChatWindowInputBarVM inputBar = new ChatWindowInputBarVM(false, Observable.just(true), null, null);
        OneToOneChatVM chat = new OneToOneChatVM(window, toolbar, inputBar,
                new H2hBannerVm(new ResourceProvider(RuntimeEnvironment.getApplication()),
                (self, opponent, selfName, opponentName) -> { }, false), false);
        // Text typed before a channel is set, which switching to a channel must discard.
        inputBar.setTypedText("half a message");

        chat.setOneToOneChatChannel(new Dream11OneToOneChatChannel(created[0], extractor));

        assertEquals("Bob", toolbar.getChatTitle().get());
        assertEquals("https://img/bob.png", toolbar.getChatPic().get());
        // The window holds the channel passed in, which is checked through its URL matching the
        // created channel's.
        assertEquals(created[0].getUrl(), window.getChatChannel().getChannelUrl());
        assertEquals("", inputBar.getTypedText());
    }
}
