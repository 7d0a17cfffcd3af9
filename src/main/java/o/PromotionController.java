/*
 * A thin adapter over PromotionBannerPresenter. Each public method hands straight on to one
 * presenter call, and the only state of its own is the click listener kept for onBannerClick.
 */
package o;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;

/**
 * The promotion banner presenter as a promotion view holds it: each new set of arguments replaces
 * the running request, and the loaded offers or the failure go to the attached view. Banner clicks
 * go to the custom click listener when one is set.
 */
public class PromotionController extends PromotionBannerPresenter {
    private PromotionClickListener clickListener;

    public PromotionController(PromotionContainer container) {
        super(container);
    }

    public void attach(OfferView view) {
        attachView(view);
    }

    public void setPromotionArguments(PromotionArguments arguments) {
        loadPromotions(arguments);
    }

    public void stop() {
        disposeAll();
    }

    public void setClickListener(PromotionClickListener clickListener) {
        this.clickListener = clickListener;
        // The same listener also becomes the presenter's handler, so one object serves both as the
        // click callback and as the BannerClickListener.
        setHandler(clickListener);
    }

    public void setBannerSource(String bannerSource) {
        setSectionTitle(bannerSource);
    }

    @Override
    public void onBannerClick(MyPromotionsQuery.PromotionFeedBanner feedBanner, int position) {
        // The listener runs first, and then the presenter's own click handling runs as well;
        // without a listener only the presenter's handling runs.
        if (clickListener != null) {
            clickListener.onPromotionClick(feedBanner, position);
        }
        super.onBannerClick(feedBanner, position);
    }
}
