/*
 * Tests the contest card shown in chat, which starts from details parsed out of the message and
 * then fetches live contest data through an injected query function. Rx schedulers are swapped for
 * the trampoline so each fetch completes before the call returns, letting tests count queries and
 * read results immediately. The fetch marks the card loaded on success and leaves it unloaded on
 * failure so a later call queries again; a loaded card is not re-queried. Staleness marks before
 * the row is attached do not trigger a query. The join button forwards the card only when it
 * carries an invite code.
 */
package com.app.dream11.chat.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.databinding.Observable;
import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.core.service.graphql.api.Social.chat.DynamicContestChatCardQuery;
import com.app.dream11.core.service.graphql.api.type.ContestCategory;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import o.ResourceProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DynamicChatContestCardVMTest {

    private static final Observable.OnPropertyChangedCallback WATCH = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
        }
    };

    /**
     * The invite code is left as a raw format slot, so callers pass either a quoted JSON string or
     * the bare token null.
     */
    private static final String CARD_JSON = "{\"match\":{\"matchId\":7,\"wlsSlug\":\"cricket\","
            + "\"roundStartTime\":\"2030-01-01T10:00:00.000Z\",\"sportDisplayName\":\"Cricket\","
            + "\"tour\":{\"tourId\":3,\"tourName\":\"Cup\"},"
            + "\"squadList\":[{\"shortTeamName\":\"AAA\",\"flag\":\"a.png\"},{\"shortTeamName\":\"BBB\",\"flag\":\"b.png\"}],"
            + "\"contestCardMetaInfo\":{\"id\":\"c1\",\"contestName\":\"Mega\",\"contestSize\":100000,\"entryFee\":49.0,"
            + "\"entryFeeDisplayText\":\"49\",\"prizePoolDisplayText\":\"1 Lakh\",\"isFlexible\":false,"
            + "\"inviteCode\":%s,\"type\":\"private\",\"category\":\"PAID\"}}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<ChatContestCard> joins = new ArrayList<>();
    /**
     * Counts calls to the injected query function, which is how the tests see whether a fetch
     * really went out.
     */
    private int queries;

    @Before
    public void runStreamsInline() {
        // Trampoline runs work on the calling thread, so an Observable.just answer is delivered
        // before fetchDynamicData returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetStreams() {
        // Resetting after each test stops the inline schedulers from leaking into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static ChatContestCard card(String inviteCode) {
        // String.format puts the argument into the JSON unquoted, so card("\"INV1\"") yields an
        // invite code of INV1 and card("null") yields none.
        return new Gson().fromJson(String.format(CARD_JSON, inviteCode), ChatContestCard.class);
    }

    /**
     * Builds a query result whose match carries the given status; every other field is fixed
     * filler, with the first ContestCategory constant.
     */
    private static DynamicContestChatCardQuery.Data data(MatchStatus status) {
        DynamicContestChatCardQuery.Contest contest = new DynamicContestChatCardQuery.Contest("Contest",
                Collections.emptyList(), "c1", ContestCategory.values()[0],
                new DynamicContestChatCardQuery.EntryFee("Currency", 49.0),
                new DynamicContestChatCardQuery.Tour("Tour", "Cup"), false, 10, 1, 0, false, 100, "1 Lakh",
                null, new DynamicContestChatCardQuery.Match("Match", 7, new Date(), status));
        return new DynamicContestChatCardQuery.Data(contest);
    }

    /**
     * Wires the card to recorders: joins collects joined cards, and the query function counts each
     * call and returns the same answer whatever is asked.
     */
    private DynamicChatContestCardVM vm(ChatContestCard card, io.reactivex.Observable<DynamicContestChatCardQuery.Data> answer) {
        return new DynamicChatContestCardVM(card,
                joined -> {
                    joins.add(joined);
                    return Unit.INSTANCE;
                },
                (clicked, status) -> Unit.INSTANCE,
                new Date(0L),
                new ResourceProvider(context),
                asked -> {
                    queries++;
                    return answer;
                },
                event -> Unit.INSTANCE,
                event -> Unit.INSTANCE);
    }

    @Test
    public void cardReadFromMessageDataShowsItsFixedDetailsBeforeAnyFetch() {
        // Observable.never means no fetch ever completes, so everything asserted here comes from
        // the parsed message alone.
        DynamicChatContestCardVM vm = vm(card("\"INV1\""), io.reactivex.Observable.never());
        vm.getTvEndTextValue().addOnPropertyChangedCallback(WATCH);

        assertEquals("AAA", vm.getTeam1Name());
        assertEquals("BBB", vm.getTeam2Name());
        // The contest size of 100000 is shown with lakh-style grouping, giving 1,00,000.
        assertEquals("1,00,000", vm.getTvEndTextValue().get());
        // The round start of 2030-01-01T10:00:00Z from the JSON, as milliseconds since the epoch.
        assertEquals(1893492000000L, vm.getRoundLocktime().getTime());
    }

    @Test
    public void fetchedDataSetsTheMatchStatusTextAndMarksTheCardLoaded() {
        DynamicChatContestCardVM vm = vm(card("\"INV1\""), io.reactivex.Observable.just(data(MatchStatus.COMPLETED)));
        vm.getMatchStatusText().addOnPropertyChangedCallback(WATCH);
        vm.getNotJoinedLayoutVisibility().addOnPropertyChangedCallback(WATCH);

        vm.fetchDynamicData();

        assertEquals(Boolean.TRUE, vm.isDataLoaded().get());
        assertEquals(MatchStatus.COMPLETED, vm.getMatchStatus());
        assertEquals("Completed", vm.getMatchStatusText().get());
        // With a completed match fetched, the layout for users who have not joined becomes
        // visible.
        assertEquals(Boolean.TRUE, vm.getNotJoinedLayoutVisibility().get());
        vm.fetchDynamicData();
        // The second fetch is skipped because the card is already loaded, so only one query ran.
        assertEquals("a loaded card is not fetched again", 1, queries);
    }

    @Test
    public void failedFetchLeavesTheCardUnloadedSoItIsFetchedAgain() {
        DynamicChatContestCardVM vm = vm(card("\"INV1\""), io.reactivex.Observable.error(new RuntimeException("offline")));

        vm.fetchDynamicData();
        assertEquals(Boolean.FALSE, vm.isDataLoaded().get());
        // The loading flag is cleared on error too, so the card does not stay in a loading state.
        assertEquals(Boolean.FALSE, vm.getDynamicDataLoading().get());
        // Because the failed card stayed unloaded, this call queries again, bringing the count to
        // 2.
        vm.fetchDynamicData();
        assertEquals(2, queries);
    }

    @Test
    public void staleCardIsRefetchedOnlyWhileItsRowIsAttached() {
        DynamicChatContestCardVM vm = vm(card("\"INV1\""), io.reactivex.Observable.just(data(MatchStatus.IN_PROGRESS)));

        // While the row is detached, a stale mark makes no query.
        vm.markDataAsStale();
        assertEquals(0, queries);
        vm.onAttached();
        vm.markDataAsStale();
        // After attaching and marking stale again, exactly one query has run.
        assertEquals(1, queries);
        assertTrue(vm.isAttached());
    }

    @Test
    public void joinButtonAsksToJoinOnlyWhenTheCardHasAnInviteCode() {
        ChatContestCard withCode = card("\"INV1\"");
        vm(withCode, io.reactivex.Observable.never()).getOnDynamicJoinButtonClicked().invoke();
        // The same click on a card without an invite code reaches no join callback, so only the
        // card with a code is recorded.
        vm(card("null"), io.reactivex.Observable.never()).getOnDynamicJoinButtonClicked().invoke();

        assertEquals(Collections.singletonList(withCode), joins);
    }
}
