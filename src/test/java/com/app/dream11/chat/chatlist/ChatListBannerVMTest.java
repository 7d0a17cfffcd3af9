package com.app.dream11.chat.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.offer.MyPromotionView;
import com.app.dream11.offer.OfferVm;

import io.reactivex.Observable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.PromotionArguments;
import o.PromotionController;
import o.PromotionControllerProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChatListBannerVMTest {

    @After
    public void restoreFactory() {
        PromotionControllerProvider.setFactory(() -> new PromotionController(
                arguments -> Observable.error(new IllegalStateException("No promotion source is set"))));
    }

    private MyPromotionView bannerFor(ChatListBannerVM vm) {
        MyPromotionView view = new MyPromotionView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        view.init(flowState -> { }, new FrameLayout(view.getContext()), vm.getScrollDuration());
        view.setListener(vm.getPromotionListener());
        view.observePromotionArguments(vm.getFetchPromotions());
        return view;
    }

    @Test
    public void fetchedChatBannersShowOneTabEachAndMakeTheSlotVisible() {
        List<PromotionArguments> asked = new ArrayList<>();
        PromotionControllerProvider.setFactory(() -> new PromotionController(arguments -> {
            asked.add(arguments);
            OfferVm<String> offers = new OfferVm<>(false);
            offers.setResponse(Arrays.asList("first", "second", "third"));
            return Observable.just(offers);
        }));
        ChatListBannerVM vm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView view = bannerFor(vm);

        vm.fetchPromotion(false);

        assertEquals(Arrays.asList(FeedBannerType.CHAT_BANNER), asked.get(0).getBanners());
        assertEquals(3, view.getPageIndicator().getTabCount());
        assertEquals(View.GONE, view.getShimmerFrameLayout().getVisibility());
        assertTrue(vm.getPromotionVisibility().get());
    }

    @Test
    public void aFailedOrEmptyFetchKeepsTheSlotHidden() {
        ChatListBannerVM vm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView view = bannerFor(vm);

        assertEquals(View.VISIBLE, view.getShimmerFrameLayout().getVisibility());
        vm.fetchPromotion(false);
        assertFalse(vm.getPromotionVisibility().get());
        assertEquals(View.GONE, view.getShimmerFrameLayout().getVisibility());

        PromotionControllerProvider.setFactory(() -> new PromotionController(arguments -> Observable.just(new OfferVm<>(false))));
        ChatListBannerVM emptyVm = new ChatListBannerVM(true, null, 3000L);
        MyPromotionView emptyView = bannerFor(emptyVm);
        emptyVm.fetchPromotion(true);
        assertFalse(emptyVm.getPromotionVisibility().get());
        assertEquals(View.GONE, emptyView.getVisibility());
    }
}
