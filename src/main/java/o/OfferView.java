/*
 * Maps the PromotionBannerView calls onto this interface's own methods through default methods. An
 * implementer writes setupView, setData, onError and onFlowState, and gets showOffers, showError
 * and openFlow from them. Overriding a banner method directly bypasses its counterpart here.
 */
package o;

import com.app.dream11.model.FlowState;
import com.app.dream11.offer.OfferVm;

/**
 * The view side of a promotion controller: set up once, then shown the loaded offers, an error,
 * or a flow state that a banner click opens; the promotion banner presenter's view under its
 * own names.
 */
public interface OfferView extends PromotionBannerView {
    void setupView();

    void setData(OfferVm offerVm);

    void onError(Throwable throwable);

    void onFlowState(FlowState flowState);

    @Override
    default void showOffers(OfferVm offers) {
        setData(offers);
    }

    @Override
    default void showError(Throwable throwable) {
        onError(throwable);
    }

    @Override
    default void openFlow(FlowState state) {
        onFlowState(state);
    }
}
