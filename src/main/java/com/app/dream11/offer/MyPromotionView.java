/*
 * A RelativeLayout that shows promotion banners in a looping view pager, with a tab strip as page
 * dots, a shimmer while loading and an error frame on failure. A PromotionController is created in
 * the instance initializer and attached in init, after the layout is inflated and its views are
 * bound. The OfferView callbacks setupView, setData, onError and onFlowState then build the
 * adapter, fill it, rebuild one tab per page, and route errors and navigation. Fetch outcomes go
 * to an optional PromotionListener. Flow-state events either open an external URL or pass to the
 * host's FlowStateListener.
 */
package com.app.dream11.offer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.core.ui.D11ErrorFrameLayout;
import com.app.dream11.model.FlowState;
import com.app.dream11.ui.LoopingViewPager;
import com.app.dream11.utils.FlowStates;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Collection;

import o.ActivityResultContracts$GetContent;
import o.ErrorContentMapper;
import o.FlowStateListener;
import o.MetadataListReader$ByteBufferReader;
import o.OfferView;
import o.PromotionArguments;
import o.PromotionClickListener;
import o.PromotionController;
import o.PromotionControllerProvider;
import o.PromotionListenerDefaults;
import o.PromotionPagerAdapter;
import o.unregisterObserver;

public final class MyPromotionView extends RelativeLayout implements OfferView, LoopingViewPager.Callback {

    @BindView
    public D11ErrorFrameLayout d11ErrorFrameLayout;
    /**
     * A subscription holder, created in the instance initializer; stopPromotion and
     * observePromotionArguments both call values() on it.
     */
    private MetadataListReader$ByteBufferReader disposables;
    private ErrorContentMapper errorMapper;
    private FlowStateListener flowStateListener;
    /**
     * When true, the shimmer stays hidden regardless of what setShimmerVisible is asked to do.
     */
    private boolean forceStopShimmer;
    private boolean autoScroll;
    /**
     * Used only when autoScroll is true; autoScroll is derived as interval greater than 0.
     */
    private long autoScrollInterval;
    @BindView
    public LoopingViewPager offersViewPager;
    private PromotionPagerAdapter pagerAdapter;
    @BindView
    public TabLayout pageIndicator;
    private PromotionListener promotionListener;
    private PromotionController promotionController;
    @BindView
    public ShimmerFrameLayout shimmerFrameLayout;

    public final void setForceStopShimmer(boolean z) {
        this.forceStopShimmer = z;
    }

    /**
     * The bound views are null until ButterKnife.bind runs in init. Calling any of these getters
     * earlier throws UninitializedPropertyAccessException.
     */
    public final LoopingViewPager getOffersViewPager() {
        LoopingViewPager loopingViewPager = this.offersViewPager;
        if (loopingViewPager != null) {
            return loopingViewPager;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("offersViewPager");
        return null;
    }

    public final void setOffersViewPager(LoopingViewPager loopingViewPager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loopingViewPager, "<set-?>");
        this.offersViewPager = loopingViewPager;
    }

    public final TabLayout getPageIndicator() {
        TabLayout tabLayout = this.pageIndicator;
        if (tabLayout != null) {
            return tabLayout;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pageIndicator");
        return null;
    }

    public final void setPageIndicator(TabLayout tabLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabLayout, "<set-?>");
        this.pageIndicator = tabLayout;
    }

    public final ShimmerFrameLayout getShimmerFrameLayout() {
        ShimmerFrameLayout shimmerFrameLayout2 = this.shimmerFrameLayout;
        if (shimmerFrameLayout2 != null) {
            return shimmerFrameLayout2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("shimmerFrameLayout");
        return null;
    }

    public final void setShimmerFrameLayout(ShimmerFrameLayout shimmerFrameLayout2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shimmerFrameLayout2, "<set-?>");
        this.shimmerFrameLayout = shimmerFrameLayout2;
    }

    public final void setD11ErrorFrameLayout(D11ErrorFrameLayout d11ErrorFrameLayout2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d11ErrorFrameLayout2, "<set-?>");
        this.d11ErrorFrameLayout = d11ErrorFrameLayout2;
    }

    public final D11ErrorFrameLayout getD11ErrorFrameLayout() {
        D11ErrorFrameLayout d11ErrorFrameLayout2 = this.d11ErrorFrameLayout;
        if (d11ErrorFrameLayout2 != null) {
            return d11ErrorFrameLayout2;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("d11ErrorFrameLayout");
        return null;
    }

    public MyPromotionView(Context context) {
        super(context);
    }

    public MyPromotionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MyPromotionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Must run before the other view methods, because inflation and view binding happen here.
     * errorView becomes the root the error frame uses for snackbars.
     */
    public final void init(FlowStateListener flowStateListener2, View view, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowStateListener2, "iFlowStateListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "errorView");
        setupPromotionView(view, j);
        this.flowStateListener = flowStateListener2;
    }

    private final void setupPromotionView(View view, long j) {
        // Attaching to this adds the layout's children to the view, and ButterKnife.bind below can
        // only find views after that.
        LayoutInflater.from(getContext()).inflate(2131558952, this, true);
        this.autoScrollInterval = j;
        // For example, 0 gives no auto-scroll and 3000 enables it.
        this.autoScroll = j > 0;
        ButterKnife.bind(this);
        this.errorMapper = new ErrorContentMapper();
        getD11ErrorFrameLayout().setVisibility(0);
        getD11ErrorFrameLayout().setRootViewForSnackbar(view);
        // 8 is GONE and 0 is VISIBLE. Without auto-scroll the indicator is hidden here, but
        // setData shows it once data arrives.
        getPageIndicator().setVisibility(!this.autoScroll ? 8 : 0);
        // The controller comes from the factory in the instance initializer, so it already exists
        // when init attaches this view.
        PromotionController controller = this.promotionController;
        if (controller != null) {
            controller.attach(this);
        }
        setShimmerVisible(true);
    }

    public final void setPromotionArguments(PromotionArguments promotionArguments) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotionArguments, "promotionArguments");
        PromotionController controller = this.promotionController;
        if (controller != null) {
            controller.setPromotionArguments(promotionArguments);
        }
    }

    @Override
    public void onError(Throwable th) {
        ActivityResultContracts$GetContent errorContent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        setShimmerVisible(false);
        // The mapper is null only before init, in which case the error frame receives null
        // content.
        ErrorContentMapper mapper = this.errorMapper;
        if (mapper != null) {
            errorContent = mapper.toErrorContent(th);
        } else {
            errorContent = null;
        }
        getD11ErrorFrameLayout().setErrorResponse(errorContent);
        PromotionListener promotionListener2 = this.promotionListener;
        if (promotionListener2 != null) {
            // An error reports (true, false), while empty data reports (true, true).
            promotionListener2.onPromotionFetchComplete(true, false);
        }
    }

    public final void observePromotionArguments(unregisterObserver<Pair<Boolean, PromotionArguments>> observable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observable, "listener");
        MetadataListReader$ByteBufferReader compositeDisposable = this.disposables;
        compositeDisposable.values();
        // Each Pair pushed by the observable is forwarded to setPromotionArguments.
        compositeDisposable.valueOf(observable.$values(pair -> observePromotionArguments$lambda$3$lambda$2(this, pair)));
    }

    private static final void observePromotionArguments$lambda$3$lambda$2(MyPromotionView myPromotionView, Pair pair) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPromotionView, "this$0");
        // The Boolean in first is only null-checked and otherwise ignored. second is cast to
        // PromotionArguments.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pair.first, "it.first");
        Object obj = pair.second;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "it.second");
        myPromotionView.setPromotionArguments((PromotionArguments) obj);
    }

    public final void setListener(PromotionListener promotionListener2) {
        this.promotionListener = promotionListener2;
    }

    /**
     * Same effect as setListener, but a null listener is rejected with an exception.
     */
    public final void setPromotionListner(PromotionListener promotionListener2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotionListener2, "listener");
        this.promotionListener = promotionListener2;
    }

    @Override
    public void setupView() {
        // Needs the bound pager, and must run before setData, which dereferences the adapter
        // created here.
        getOffersViewPager().setAutoScroll(this.autoScroll);
        if (this.autoScroll) {
            getOffersViewPager().setAutoScrollTimeInterval(this.autoScrollInterval);
        }
        this.pagerAdapter = new PromotionPagerAdapter();
        getOffersViewPager().setAdapter((PagerAdapter) this.pagerAdapter);
        getOffersViewPager().setCallback(this);
    }

    @Override
    public void setData(OfferVm offerVm) {
        Collection collection;
        boolean z;
        // A null view model, a null response and an empty collection are all treated as empty. The
        // listener gets (true, true) and the whole view is hidden.
        if (offerVm != null) {
            collection = (Collection) offerVm.getResponse();
        } else {
            collection = null;
        }
        if (collection != null && !collection.isEmpty()) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            PromotionListener promotionListener2 = this.promotionListener;
            if (promotionListener2 != null) {
                promotionListener2.onPromotionFetchComplete(true, true);
            }
            hidePromotion();
            return;
        }
        setVisibility(0);
        setShimmerVisible(false);
        PromotionPagerAdapter promotionPagerAdapter = this.pagerAdapter;
        // Throws if setupView has not yet created the adapter.
        kotlin.jvm.internal.Intrinsics.checkNotNull(promotionPagerAdapter);
        promotionPagerAdapter.setData(offerVm);
        getPageIndicator().setVisibility(0);
        PromotionListener promotionListener3 = this.promotionListener;
        if (promotionListener3 != null) {
            // The mask 2 passes false for the first flag and leaves the second to the interface
            // default.
            PromotionListenerDefaults.onPromotionFetchComplete$default(promotionListener3, false, false, 2, null);
        }
        // Tabs are rebuilt on every setData, one per real page, so the page index in
        // onPageSelected maps directly to a tab index.
        getPageIndicator().removeAllTabs();
        int realCount = getOffersViewPager().getRealCount();
        int i = 0;
        while (i < realCount) {
            int i2 = i + 1;
            TabLayout pageIndicator2 = getPageIndicator();
            TabLayout.Tab newTab = getPageIndicator().newTab();
            pageIndicator2.addTab(newTab);
            i = i2;
        }
        getOffersViewPager().startAutoScroll();
        getD11ErrorFrameLayout().hideError();
    }

    @Override
    public void onFlowState(FlowState flowState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowState, "flowState");
        // Only a DEEPLINK_OUTSIDE_APP state that carries a non-null "url" opens a browser-style
        // VIEW intent. Every other state goes to the host listener if one is set.
        if (flowState.getFlowState() != FlowStates.DEEPLINK_OUTSIDE_APP || !flowState.containsKey("url") || flowState.getString("url") == null) {
            FlowStateListener flowStateListener2 = this.flowStateListener;
            if (flowStateListener2 != null) {
                flowStateListener2.performFlowOperation(flowState);
                return;
            }
            return;
        }
        getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(String.valueOf(flowState.getExtra("url")))));
    }

    public final void stopPromotion() {
        this.disposables.values();
        PromotionController controller = this.promotionController;
        if (controller != null) {
            controller.stop();
        }
    }

    public void hidePromotion() {
        setVisibility(8);
        setShimmerVisible(false);
    }

    @Override
    public void onPageSelected(int i) {
        // getTabAt returns null for an index outside the tab count, in which case nothing is
        // selected.
        TabLayout.Tab tabAt = getPageIndicator().getTabAt(i);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    public final void setShimmerVisible(boolean z) {
        int i;
        // A request to hide, or a forced stop, always hides the shimmer.
        if (!z || this.forceStopShimmer) {
            getShimmerFrameLayout().setVisibility(8);
            return;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = getShimmerFrameLayout();
        // Reaching this point means forceStopShimmer is false, so this branch sets the shimmer to
        // 0 (VISIBLE).
        if (this.forceStopShimmer) {
            i = 8;
        } else {
            i = 0;
        }
        shimmerFrameLayout2.setVisibility(i);
    }

    public final void setPromotionCustomClickListener(PromotionClickListener promotionClickListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(promotionClickListener, "listener");
        PromotionController controller = this.promotionController;
        if (controller != null) {
            controller.setClickListener(promotionClickListener);
        }
    }

    public final void setPromotionBannerSource(String str) {
        PromotionController controller = this.promotionController;
        if (controller != null) {
            // A null source is sent to the controller as an empty string.
            if (str == null) {
                str = "";
            }
            controller.setBannerSource(str);
        }
    }

    {
        // Runs after the superclass constructor and before each constructor body, so all three
        // constructors get a controller and a subscription holder before init.
        PromotionController invoke = PromotionControllerProvider.getFactory().invoke();
        this.promotionController = invoke;
        this.disposables = new MetadataListReader$ByteBufferReader();
    }

    /**
     * Called with (true, false) on error, (true, true) on empty data, and with false as the first
     * flag on success.
     */
    public interface PromotionListener {
        void onPromotionFetchComplete(boolean z, boolean z2);
    }
}
