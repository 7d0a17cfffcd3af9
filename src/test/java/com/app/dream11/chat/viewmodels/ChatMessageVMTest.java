/*
 * Checks ChatMessageVM with text messages and team share cards. For a card it covers parsing the
 * card JSON into a TeamShareCardModel and fetching match data on attach, retrying after a failure
 * and fetching nothing once loaded. It also checks that a tap reaches the message handler with the
 * formatted send time. Further tests cover time order, the You sender name and a highlight that
 * clears itself after 400 ms. Main-thread Rx work runs inline, and a proxy records every handler
 * call by name and arguments.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardMessage;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardModel;
import com.app.dream11.chat.dynamiccard.teamshare.TeamShareCardVm;
import com.app.dream11.chat.models.ChatUser;
import com.app.dream11.chat.models.TextMessage;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicTeamShareChatCardQuery;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.google.gson.Gson;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import o.ResourceProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatMessageVMTest {

    /**
     * Card with unique code AB12 and an empty caption. Its one role entry is player 9 with role id
     * 5 in squad 2, and its match between squads 1 and 2 is marked UP_COMING.
     */
    private static final String CARD_JSON = "{\"id\":\"snap1\",\"uniCode\":\"AB12\",\"caption\":\"\","
            + "\"match\":{\"id\":7,\"site\":\"cricket\",\"startTime\":\"2030-01-01T10:00:00.000Z\","
            + "\"matchStatus\":\"UP_COMING\",\"tour\":{\"id\":\"3\",\"name\":\"Cup\"},"
            + "\"squad\":[{\"id\":1,\"shortName\":\"AAA\"},{\"id\":2,\"shortName\":\"BBB\"}]},"
            + "\"role\":[{\"roleId\":5,\"shortenedRoleName\":\"C\",\"playerId\":9,\"name\":\"Some Player\",\"squadId\":2}]}";

    private final ResourceProvider resources = new ResourceProvider(RuntimeEnvironment.getApplication());
    /**
     * Names of handler methods called, in order; handledArgs holds their arguments at the same
     * index.
     */
    private final List<String> handled = new ArrayList<>();
    private final List<Object[]> handledArgs = new ArrayList<>();
    /**
     * Proxy that records every IMessageHandler call and returns null.
     */
    private final IMessageHandler handler = (IMessageHandler) Proxy.newProxyInstance(
            IMessageHandler.class.getClassLoader(), new Class<?>[] {IMessageHandler.class},
            (proxy, method, args) -> {
                handled.add(method.getName());
                handledArgs.add(args);
                return null;
            });
    private final User sender = new User("42", "Kings", null);

    /**
     * Work scheduled on the main thread runs on the test thread through trampoline, so results are
     * in place before the assertions run.
     */
    @Before
    public void runStreamsInline() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * Both plugin sets are reset so scheduler overrides, including the highlight test's
     * TestScheduler, never leak into other tests.
     */
    @After
    public void resetStreams() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private UserMessage userMessage(long id, long time, String text) {
        return new UserMessage(id, "channel", time, "TEXT", "", sender, "req" + id, text,
                UserMessage.RequestState.SUCCEEDED);
    }

    private ChatUser chatUser() {
        return new ChatUser(sender, "Kings", null, false);
    }

    @Test
    public void teamShareCardFetchesItsMatchOnAttachAgainAfterAFailureAndThenNoMore() {
        TeamShareCardModel model = new Gson().fromJson(CARD_JSON, TeamShareCardModel.class);
        // Match data the second query returns, with the match COMPLETED.
        DynamicTeamShareChatCardQuery.Data data = new DynamicTeamShareChatCardQuery.Data(
                new DynamicTeamShareChatCardQuery.Match("Match", MatchStatus.COMPLETED, new Date(0L), null,
                        new DynamicTeamShareChatCardQuery.Tour("Tour", "Cup"),
                        Arrays.asList(new DynamicTeamShareChatCardQuery.Squad("Squad", "AAA"),
                                new DynamicTeamShareChatCardQuery.Squad("Squad", "BBB"))));
        List<TeamShareCardModel> queried = new ArrayList<>();
        // From the text AB12 | hi the card shows hi as its caption. The query records each card it
        // gets, fails the first call with offline and returns data after that.
        TeamShareCardMessage message = new TeamShareCardMessage(userMessage(1, 1000L, "AB12 | hi"), chatUser(), null,
                model, true, card -> {
                    queried.add(card);
                    return queried.size() == 1
                            ? Observable.<DynamicTeamShareChatCardQuery.Data>error(new RuntimeException("offline"))
                            : Observable.just(data);
                });
        ChatMessageVM vm = new ChatMessageVM(message, resources);
        vm.setMessageHandler(handler);
        TeamShareCardVm card = vm.getDynamicTeamShareCard();
        assertNotNull(card);
        assertEquals("hi", card.getTeamShareCaptionMessage());
        assertEquals(1, card.getSpecialPlayerListMap().size());
        // Role id 5 keys the single special player, who plays for squad 2 and is not marked as
        // home team.
        assertFalse(card.getSpecialPlayerListMap().get(5).isHomeTeam());

        // First attach: the query fails, leaving the card not loaded and no longer loading, so a
        // later attach may try again.
        card.getOnDynamicCardAttachedListener().invoke(true);
        assertFalse(card.getDataLoaded());
        assertFalse(card.getDynamicDataLoading());

        // Second attach succeeds. The match data is set, and the model's match status changes from
        // UP_COMING to COMPLETED. trackTeamCardLoaded is the only handler call.
        card.getOnDynamicCardAttachedListener().invoke(true);
        assertSame(data, card.getMatchData().get());
        assertEquals("COMPLETED", model.getMatch().getMatchStatus());
        assertEquals(Arrays.asList("trackTeamCardLoaded"), handled);

        // A third attach after a success issues no query, so the count stays at 2; the first query
        // was given the parsed model itself.
        card.getOnDynamicCardAttachedListener().invoke(true);
        assertEquals(2, queried.size());
        assertSame(model, queried.get(0));
    }

    @Test
    public void tappingTheTeamCardHandsOnWhenTheMessageWasSent() {
        TeamShareCardModel model = new Gson().fromJson(CARD_JSON, TeamShareCardModel.class);
        // Send time that the tap must pass on as formatted date text.
        long sentAt = 1_900_000_000_000L;
        TeamShareCardMessage message = new TeamShareCardMessage(userMessage(2, sentAt, "AB12 | hi"), chatUser(), null,
                model, true, card -> Observable.<DynamicTeamShareChatCardQuery.Data>empty());
        ChatMessageVM vm = new ChatMessageVM(message, resources);
        vm.setMessageHandler(handler);
        vm.setSentBySelf(true);

        // A single click on the card calls onTeamShareCardClicked with the message, its send time
        // formatted as dd MMMM, hh:mm aaa in the default locale, and TRUE.
        vm.getDynamicTeamShareCard().getViewLongPressListener()
                .onMessageSingleClicked(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0f, 0f, 0));

        assertEquals(Arrays.asList("onTeamShareCardClicked"), handled);
        Object[] args = handledArgs.get(0);
        assertSame(message, args[0]);
        assertEquals(new SimpleDateFormat("dd MMMM, hh:mm aaa", Locale.getDefault()).format(new Date(sentAt)), args[1]);
        assertEquals(Boolean.TRUE, args[2]);
    }

    @Test
    public void messagesOrderByTimeAndASelfSenderIsNamedYou() {
        ChatMessageVM older = new ChatMessageVM(new TextMessage(userMessage(3, 1000L, "a"), chatUser(), null, null), resources);
        ChatMessageVM newer = new ChatMessageVM(new TextMessage(userMessage(4, 2000L, "b"), chatUser(), null, null), resources);
        // compareTo follows the message time: 1000 comes before 2000.
        assertTrue(older.compareTo(newer) < 0);
        assertTrue(newer.compareTo(older) > 0);
        assertEquals("Kings", older.getSenderName());
        // Once marked as sent by self the sender name becomes You; both messages come from sender
        // 42, so they count as the same sender, and a text message reports no file.
        older.setSentBySelf(true);
        assertEquals("You", older.getSenderName());
        assertTrue(older.isSameSender(newer));
        assertFalse(older.isFileExits());
    }

    @Test
    public void aHighlightClearsItselfAfterFourHundredMilliseconds() {
        // The TestScheduler replaces the computation scheduler, so time moves only when the test
        // advances it.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ChatMessageVM vm = new ChatMessageVM(new TextMessage(userMessage(5, 1000L, "a"), chatUser(), null, null), resources);

        vm.setMessageHighLightNeeded(true);
        // 399 ms keeps the highlight; one more millisecond, reaching 400, clears it.
        clock.advanceTimeBy(399, TimeUnit.MILLISECONDS);
        assertTrue(vm.isMessageHighLightNeeded());
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS);
        assertFalse(vm.isMessageHighLightNeeded());
    }
}
