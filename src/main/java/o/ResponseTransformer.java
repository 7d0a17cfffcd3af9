/*
 * Identity transformer: composing it leaves the offer stream's items, order, errors and completion
 * unchanged and adds no operator.
 */
package o;

import com.app.dream11.offer.OfferVm;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Applied to the offers built from a promotions response: hands them on as they are.
 */
public final class ResponseTransformer implements ObservableTransformer<OfferVm, OfferVm> {
    @Override
    public ObservableSource<OfferVm> apply(Observable<OfferVm> upstream) {
        return upstream;
    }
}
