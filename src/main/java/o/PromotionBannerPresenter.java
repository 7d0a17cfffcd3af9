/*
 * Loads promotion feed banners through the container on an IO scheduler and turns them into an
 * OfferVm whose click handler is this presenter. It hands the OfferVm to the attached view on the
 * main thread and times each load with the screen tracker. When no external handler is set, a
 * banner click is resolved to a FlowState and recorded as a click event. The flow then opens
 * directly, or, for a generic tour redirect by a logged-in user, only after the tour's next active
 * match id is fetched and stored as "roundID". attachView must run before any load or click, since
 * results go straight to the view. Every subscription is collected in one list that disposeAll
 * cancels.
 */
package o;

import com.apollographql.apollo.api.Response;
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.offer.OfferVm;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

public class PromotionBannerPresenter implements OfferVm.BannerClickHandler<MyPromotionsQuery.PromotionFeedBanner> {
    private final PromotionContainer container;
    /**
     * Collects every subscription started here so that disposeAll can cancel those still running.
     */
    private List<Disposable> disposables = new ArrayList();
    private BannerClickListener handler;
    PromotionBannerView view;
    ScreenLoadTracker screenTracker = ScreenLoadTracker.getInstance();
    private String sectionTitle = "";
    /**
     * FlowState from the latest resolved click; handleMatchInfo navigates only while this is
     * non-null.
     */
    FlowState currentState = null;
    private FeedBannerType bannerType;
    /**
     * False only while the first OfferVm is built; createOffer sets it to true afterwards, so
     * later offers are built with true.
     */
    private boolean firstOffer = false;

    public PromotionBannerPresenter(PromotionContainer container) {
        this.container = container;
    }

    public void attachView(PromotionBannerView view) {
        this.view = view;
        view.setupView();
    }

    public void setHandler(BannerClickListener handler) {
        this.handler = handler;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public void loadPromotions(PromotionRequest request) {
        // Cancelling earlier subscriptions first keeps a previous load from delivering to the view
        // after this one starts.
        disposeAll();
        // Remembered for trackBannerClick, which switches the reported section when this is the
        // weekly leaderboard type.
        storeBannerType(request);
        this.screenTracker.startTrace(this.container.getCurrentScreenName());
        // observeOn precedes map, so the OfferVm is built on the main thread; doFinally stops the
        // trace on success and on error alike.
        this.disposables.add(this.container.fetchPromotions(request).subscribeOn(IoSchedulerProvider.get()).observeOn(MainThreadSchedulerProvider.get()).map(o -> {
            return this.createOffer(((MyPromotionsQuery.Data) o.getData()).getSite().getPromotionFeedBanners());
        }).compose(new ResponseTransformer()).doFinally(() -> {
            this.screenTracker.stopTrace(this.container.getCurrentScreenName());
        }).subscribe(response -> {
            this.view.showOffers(response);
        }, throwable -> {
            this.view.showError(throwable);
        }));
    }

    OfferVm mapToOffer(Response o) throws Exception {
        // Unwraps the query data and builds an OfferVm exactly like the lambda in loadPromotions,
        // so it also advances firstOffer.
        MyPromotionsQuery.Data data = (MyPromotionsQuery.Data) o.getData();
        return this.createOffer(data.getSite().getPromotionFeedBanners());
    }

    void onError(Throwable e) throws Exception {
        this.view.showError(e);
    }

    /**
     * A failed lookup ends without notifying the view.
     */
    public void loadMatchInfo(int tourId) {
        this.disposables.add(this.container.fetchMatchInfo(tourId).subscribeOn(IoSchedulerProvider.get()).observeOn(MainThreadSchedulerProvider.get()).subscribe(o -> {
            this.handleMatchInfo(o, tourId);
        }, throwable -> {
        }));
    }

    private void handleMatchInfo(FetchMatchInfoFromTourIdQuery.Data o, int tourId) {
        // Navigates only when a click state is pending, the tour list is non-empty and its first
        // tour has a next active match; otherwise nothing happens.
        if (this.currentState != null && o.getTours().size() > 0 && ((FetchMatchInfoFromTourIdQuery.Tour) o.getTours().get(0)).getNextActiveMatchDetails() != null) {
            int roundId = ((FetchMatchInfoFromTourIdQuery.Tour) o.getTours().get(0)).getNextActiveMatchDetails().getId();
            // For example, a next active match with id 4521 puts roundID = 4521 into the pending
            // state before the flow opens.
            this.currentState.putExtra("roundID", roundId);
            this.view.openFlow(this.currentState);
            this.trackTourRedirection(roundId, tourId);
        }
    }

    private void trackTourRedirection(int roundId, int tourId) {
        // Event building and sending run on the background executor, keeping them off the main
        // thread; the lambda returns null as its result.
        BackgroundExecutor.execute(() -> {
            NewEvents event = new NewEvents("GenericTourURLRedirection", EventCategory.$UNKNOWN);
            event.addProperty("tourId", tourId);
            event.addProperty("roundid", roundId);
            event.addProperty("timestamp", TimeProvider.currentTimeMillis());
            event.addProperty("userId", this.container.getUserId());
            this.container.trackEvent(event);
            return null;
        });
    }

    private void storeBannerType(PromotionRequest request) {
        // Only the first requested banner type is kept; a null request or an empty list leaves the
        // previous value in place.
        if (request != null && CollectionUtils.isNotEmpty(request.getBannerTypes()))
            this.bannerType = (FeedBannerType) request.getBannerTypes().get(0);
    }

    private OfferVm createOffer(List<MyPromotionsQuery.PromotionFeedBanner> feedBanners) {
        OfferVm offerVm = new OfferVm(this.firstOffer);
        offerVm.setResponse(feedBanners);
        offerVm.setHandler(this);
        this.firstOffer = true;
        return offerVm;
    }

    /**
     * Entries that are null or already disposed are skipped.
     */
    public void disposeAll() {
        for (Disposable disposable : this.disposables) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

    }

    @Override
    public void onBannerClick(MyPromotionsQuery.PromotionFeedBanner feedBanner, int position) {
        // Clicks are resolved here only when no external handler has been set; otherwise this
        // method does nothing.
        if (this.handler == null) {
            BannerFlowResolver offer = new BannerFlowResolver();
            // take(1) keeps only the first FlowState; the click is tracked when that stream
            // completes, even if it completed without emitting.
            this.disposables.add(offer.resolve(feedBanner).take(1L).observeOn(MainThreadSchedulerProvider.get()).doOnComplete(() -> {
                this.trackBannerClick(feedBanner, position);
            }).map(flowState -> {
                // Attaches the banner's redirect URL to the resolved state under "url".
                flowState.putExtra("url", feedBanner.getRedirectUrl());
                return flowState;
            }).subscribe((ResultConsumer<FlowState>) this::handleState));
        }

    }

    void trackBannerClick(MyPromotionsQuery.PromotionFeedBanner feedBanner, int position) {
        // A missing redirect URL is reported as an empty string.
        String redirectUrl = feedBanner.getRedirectUrl() != null ? feedBanner.getRedirectUrl() : "";
        String eventSection = this.sectionTitle;
        if (this.bannerType == FeedBannerType.WEEKLY_LEADERBOARD_BANNER) {
            eventSection = "Weekly Leaderboard";
        }

        // Position is reported one-based (a banner at position 0 becomes 1), and the banner must
        // have at least one artwork, because its first src is read.
        this.container.trackEvent(new PromotionClickedEvent(new BannerIdProperty(feedBanner.getId() + ""), new PromotionIdProperty(feedBanner.getId() + ""), new ImageUrlProperty(((MyPromotionsQuery.Artwork) feedBanner.getArtwork().get(0)).getSrc()), new RedirectUrlProperty(redirectUrl), new PositionProperty(position + 1), new SectionProperty(eventSection), new LabelProperty("")));
    }

    void handleState(FlowState state) {
        // Stored before branching so that a later match lookup can add roundID to this same state.
        this.currentState = state;
        // Generic tour redirects first need the tour's next active match before navigating
        if (state.containsKey("tourID") && state.getBoolean("genericRedirectionUrl")) {
            // For a user who is not logged in, a generic tour redirect opens nothing.
            if (this.isAuthenticated()) {
                this.loadMatchInfo(this.getTourId(this.currentState));
            }
        } else {
            this.view.openFlow(state);
        }

    }

    protected int getTourId(FlowState state) {
        // Returns -1 when the state has no "tourID".
        return FlowStateExtras.getInt(state, "tourID", -1);
    }

    public Boolean isAuthenticated() {
        return this.container.isUserLoggedIn();
    }

    static boolean alwaysTrue() throws Exception {
        return true;
    }
}
