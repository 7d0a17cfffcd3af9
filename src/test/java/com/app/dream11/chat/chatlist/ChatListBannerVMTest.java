/*
 * Robolectric tests that connect ChatListBannerVM to a real MyPromotionView and check banner
 * loading and slot visibility. PromotionControllerProvider holds one global factory. Tests replace
 * it with a stub PromotionController built over a fake PromotionContainer, then restore it
 * afterwards. The Rx io and main-thread schedulers are replaced with a trampoline so that each
 * fetch finishes inside fetchPromotion, which lets the assertions run straight after it.
 */
package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.offer.MyPromotionView;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.model.NewEvents;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;
import o.PromotionContainer;
import o.PromotionRequest;
import o.PromotionController;
import o.PromotionControllerProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatListBannerVMTest {

    /**
     * This captures the factory when the class loads, before any test replaces it, so that
     * restoreFactory can put it back.
     */
    private static final Function0<PromotionController> UNSET = PromotionControllerProvider.getFactory();

    @Before
    public void runStreamsInPlace() {
        // The trampoline runs io and main-thread work on the calling thread, so the view has
        // already been updated when fetchPromotion returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void restoreFactory() {
        // The factory and scheduler hooks are global, so leaving them changed would affect any
        // later test.
        PromotionControllerProvider.setFactory(UNSET);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** A promotions source answering each request with the given banners (as their ids). */
    private static PromotionController controller(List<PromotionRequest> asked, Integer... bannerIds) {
        // The stub container reports a logged-in user, answers every promotions request with the
        // given banners, and never emits match info.
        return new PromotionController(new PromotionContainer() {
            public String getCurrentScreenName() { return "chat_tab"; }
            public Observable<Response<MyPromotionsQuery.Data>> fetchPromotions(PromotionRequest request) {
                // Every request is recorded so a test can check which banner types were asked for.
                asked.add(request);
                List<MyPromotionsQuery.PromotionFeedBanner> banners = new ArrayList<>();
                // Each id becomes one banner with a single artwork URL built from that id. With no
                // ids, the site holds an empty banner list.
                for (int id : bannerIds) {
                    banners.add(new MyPromotionsQuery.PromotionFeedBanner("PromotionFeedBanner", id, null,
                            Arrays.asList(new MyPromotionsQuery.Artwork("Artwork", "https://img.test/" + id))));
                }
                // The query object only satisfies Response.builder, and nothing in this stub reads
                // its variables.
                MyPromotionsQuery query = new MyPromotionsQuery("cricket", Input.absent());
                return Observable.just(Response.<MyPromotionsQuery.Data>builder(query)
                        .data(new MyPromotionsQuery.Data(new MyPromotionsQuery.Site("Site", banners))).build());
            }
            public Observable<FetchMatchInfoFromTourIdQuery.Data> fetchMatchInfo(int tourId) { return Observable.empty(); }
            public String getUserId() { return "7"; }
            public Boolean isUserLoggedIn() { return true; }
            public void trackEvent(NewEvents event) { }
            public void trackEvent(app.AnalyticsEvent event) { }
        });
    }

    /**
     * The order of steps matters: init with a no-op click handler, a container and the VM's scroll
     * duration, then the listener, then observing the VM's fetch arguments. The view must be
     * connected before fetchPromotion is called so that it reacts to the result.
     */
    private MyPromotionView bannerFor(ChatListBannerVM vm) {
        // The view is created with the application context wrapped in a MaterialComponents theme.
        MyPromotionView view = new MyPromotionView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        view.init(flowState -> { }, new FrameLayout(view.getContext()), vm.getScrollDuration());
        view.setListener(vm.getPromotionListener());
        view.observePromotionArguments(vm.getFetchPromotions());
        return view;
    }

    @Test
    public void fetchedChatBannersShowOneTabEachAndMakeTheSlotVisible() {
        List<PromotionRequest> asked = new ArrayList<>();
        // The factory is replaced before the VM is built and before it fetches, so this fetch goes
        // to the stub with three banners.
        PromotionControllerProvider.setFactory(() -> controller(asked, 1, 2, 3));
        ChatListBannerVM vm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView view = bannerFor(vm);

        vm.fetchPromotion(false);

        // The first request asked only for the CHAT_BANNER type.
        assertEquals(Arrays.asList(FeedBannerType.CHAT_BANNER), asked.get(0).getBannerTypes());
        // Three banners give three indicator tabs. The shimmer placeholder is hidden and the slot
        // is marked visible.
        assertEquals(3, view.getPageIndicator().getTabCount());
        assertEquals(View.GONE, view.getShimmerFrameLayout().getVisibility());
        assertTrue(vm.getPromotionVisibility().get());
    }

    @Test
    public void aFailedOrEmptyFetchKeepsTheSlotHidden() {
        // No stub is set here, so the VM uses the factory captured in UNSET. The test expects that
        // fetch to leave the slot hidden.
        ChatListBannerVM vm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView view = bannerFor(vm);

        // The shimmer placeholder shows before any fetch.
        assertEquals(View.VISIBLE, view.getShimmerFrameLayout().getVisibility());
        vm.fetchPromotion(false);
        assertFalse(vm.getPromotionVisibility().get());
        assertEquals(View.GONE, view.getShimmerFrameLayout().getVisibility());

        // A stub with no ids returns data holding an empty banner list.
        PromotionControllerProvider.setFactory(() -> controller(new ArrayList<>()));
        ChatListBannerVM emptyVm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView emptyView = bannerFor(emptyVm);
        emptyVm.fetchPromotion(true);
        assertFalse(emptyVm.getPromotionVisibility().get());
        // With no banners, the whole banner view is hidden, not only its shimmer.
        assertEquals(View.GONE, emptyView.getVisibility());
    }
}
