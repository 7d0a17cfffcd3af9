package o;

import com.app.dream11.model.FlowState;
import com.app.dream11.offer.OfferVm;

/**
 * The view side of a promotion controller: set up once, then shown the loaded offers, an error,
 * or a flow state that a banner click opens.
 */
public interface OfferView {
    void setupView();

    void setData(OfferVm offerVm);

    void onError(Throwable throwable);

    void onFlowState(FlowState flowState);
}
