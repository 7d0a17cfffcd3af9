/*
 * Generic over the banner type T: a first-offer flag fixed at construction, plus a banner list and
 * click handler that are set later and start null. The handler receives a banner of the same type
 * T, together with its position.
 */
package com.app.dream11.offer;

import java.util.List;

/**
 * Loaded promotion banners as a banner carousel shows them, with the handler of their clicks.
 */
public class OfferVm<T> {
    private final boolean firstOffer;
    private List<T> response;
    private BannerClickHandler<T> handler;

    public OfferVm(boolean firstOffer) {
        this.firstOffer = firstOffer;
    }

    public boolean isFirstOffer() {
        return firstOffer;
    }

    public List<T> getResponse() {
        return response;
    }

    public void setResponse(List<T> response) {
        this.response = response;
    }

    public BannerClickHandler<T> getHandler() {
        return handler;
    }

    public void setHandler(BannerClickHandler<T> handler) {
        this.handler = handler;
    }

    public interface BannerClickHandler<T> {
        /**
         * position is whatever index the caller passes; nothing here checks it against response.
         */
        void onBannerClick(T banner, int position);
    }
}
