package o;

import com.app.dream11.offer.OfferVm;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Loads promotions for a banner view: each new set of arguments replaces the running request,
 * and the loaded offers or the failure go to the attached view. Banner clicks go to the custom
 * click listener when one is set.
 */
public class PromotionController implements OfferVm.BannerClickHandler<Object> {
    private final Function<PromotionArguments, Observable<OfferVm>> source;
    private OfferView view;
    private Disposable request;
    private PromotionClickListener clickListener;
    private String bannerSource = "";

    public PromotionController(Function<PromotionArguments, Observable<OfferVm>> source) {
        this.source = source;
    }

    public void attach(OfferView view) {
        this.view = view;
        view.setupView();
    }

    @SuppressWarnings("unchecked")
    public void setPromotionArguments(PromotionArguments arguments) {
        stop();
        Observable<OfferVm> offers;
        try {
            offers = source.apply(arguments);
        } catch (Exception e) {
            offers = Observable.error(e);
        }
        request = offers.subscribe(offerVm -> {
            offerVm.setHandler(this);
            view.setData(offerVm);
        }, view::onError);
    }

    public void stop() {
        if (request != null) {
            request.dispose();
            request = null;
        }
    }

    public void setClickListener(PromotionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setBannerSource(String bannerSource) {
        this.bannerSource = bannerSource;
    }

    @Override
    public void onBannerClick(Object banner, int position) {
        if (clickListener != null) {
            clickListener.onPromotionClick(banner, position);
        }
    }
}
