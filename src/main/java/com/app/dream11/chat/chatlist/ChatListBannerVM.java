/*
 * Holds the promotion-banner state for the chat list. When banners are enabled, fetchPromotion
 * emits a request for small chat banners onto fetchPromotions, paired with its refresh flag. The
 * promotionListener receives the fetch result and sets promotionVisibility, which starts false. So
 * the banner shows only after a fetch reports promotions without an error.
 */
package com.app.dream11.chat.chatlist;

import android.util.Pair;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.offer.MyPromotionView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ArrayListFactory;
import o.BannerListener;
import o.PromotionArguments;
import o.PromotionSubject;

public final class ChatListBannerVM extends BaseObservable {

    private final boolean shouldShowBanners;
    private final BannerListener listener;
    private final long scrollDuration;
    private ObservableField<Boolean> promotionVisibility;
    private final String source;

    private final PromotionSubject<Pair<Boolean, PromotionArguments>> fetchPromotions;

    private final MyPromotionView.PromotionListener promotionListener;

    public ChatListBannerVM(boolean shouldShowBanners, BannerListener listener,
                            long scrollDuration) {
        this.shouldShowBanners = shouldShowBanners;
        this.listener = listener;
        this.scrollDuration = scrollDuration;
        // Starts hidden, and stays hidden until a fetch completes with promotions.
        this.promotionVisibility = new ObservableField(false);
        this.source = "chat_tab";
        PromotionSubject<Pair<Boolean, PromotionArguments>> create = PromotionSubject.create();
        this.fetchPromotions = create;
        this.promotionListener = new MyPromotionView.PromotionListener() {

            @Override
            public void onPromotionFetchComplete(boolean hasError, boolean hasPromotions) {
                // An error hides the banner even if promotions were also reported; both flags must
                // be favourable.
                ChatListBannerVM.this.getPromotionVisibility().set(hasPromotions && !hasError);
            }
        };
    }

    public final boolean getShouldShowBanners() {
        return this.shouldShowBanners;
    }

    public final BannerListener getListener() {
        return this.listener;
    }

    public final long getScrollDuration() {
        return this.scrollDuration;
    }

    // Falls back to the default for each argument whose bit is set in mask.
    public ChatListBannerVM(boolean shouldShowBanners, BannerListener listener, long scrollDuration, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 gives a null listener and a scroll duration of 0, while
        // shouldShowBanners is always taken as passed because no mask bit covers it.
        this(shouldShowBanners, (mask & 2) != 0 ? null : listener, (mask & 4) != 0 ? 0 : scrollDuration);
    }

    public final ObservableField<Boolean> getPromotionVisibility() {
        return this.promotionVisibility;
    }

    /**
     * The promotion listener reads this field through the getter on every callback, so after a
     * swap it writes to the new field; nothing here notifies bindings that the field itself
     * changed.
     */
    public final void setPromotionVisibility(ObservableField<Boolean> promotionVisibility) {
        this.promotionVisibility = promotionVisibility;
    }


    public final String getSource() {
        return this.source;
    }

    public final PromotionSubject<Pair<Boolean, PromotionArguments>> getFetchPromotions() {
        return this.fetchPromotions;
    }

    public final MyPromotionView.PromotionListener getPromotionListener() {
        return this.promotionListener;
    }

    public final void fetchPromotion(boolean refresh) {
        // With banners disabled nothing is emitted, so promotionVisibility keeps whatever value it
        // already had.
        if (shouldShowBanners) {
            PromotionArguments build = PromotionArguments.builder()
                    .size(Size.SMALL).banners(ArrayListFactory.of(FeedBannerType.CHAT_BANNER))
                    .build();
            // The refresh flag travels as the pair's first element, so a subscriber can tell a
            // forced reload from a normal fetch.
            fetchPromotions.onNext(new Pair<>(refresh, build));
        }
    }
}
