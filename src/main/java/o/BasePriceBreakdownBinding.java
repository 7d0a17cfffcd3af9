/*
 * The binding base for the price breakdown card. Twelve views are held as final fields. The
 * PriceBreakdownSource it shows and the Presenter that handles its actions are set only through
 * the abstract setters. Both are protected, so the subclass's setters can store them.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The price breakdown card's binding: its views, the prices it shows and who opens its details. */
public abstract class BasePriceBreakdownBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView initialDiscountView;
    public final TextView couponDiscountView;
    public final TextView totalPriceLabelView;
    public final TextView headerView;
    public final TextView secondHeaderView;
    public final TextView payableAmountView;
    public final ConstraintLayout detailsView;
    public final TextView productTitleView;
    public final CardView containerView;
    public final ImageView toggleIcon;
    public final TextView totalPriceView;
    /**
     * Null until setPresenter runs.
     */
    protected PriceBreakdownSource.Presenter presenter;
    /**
     * Null until setSource runs.
     */
    protected PriceBreakdownSource source;

    /**
     * Takes a DataBindingComponent rather than a plain Object. The views must come in field order.
     * Ten of them are TextViews, so a swap would still compile but would put a price into the
     * wrong view.
     */
    protected BasePriceBreakdownBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView titleView, TextView initialDiscountView, TextView couponDiscountView,
            TextView totalPriceLabelView, TextView headerView, TextView secondHeaderView,
            TextView payableAmountView, ConstraintLayout detailsView, TextView productTitleView,
            CardView containerView, ImageView toggleIcon, TextView totalPriceView) {
        super(component, root, localFieldCount);
        this.titleView = titleView;
        this.initialDiscountView = initialDiscountView;
        this.couponDiscountView = couponDiscountView;
        this.totalPriceLabelView = totalPriceLabelView;
        this.headerView = headerView;
        this.secondHeaderView = secondHeaderView;
        this.payableAmountView = payableAmountView;
        this.detailsView = detailsView;
        this.productTitleView = productTitleView;
        this.containerView = containerView;
        this.toggleIcon = toggleIcon;
        this.totalPriceView = totalPriceView;
    }

    /**
     * Abstract; the subclass stores the presenter and decides when the views see it.
     */
    public abstract void setPresenter(PriceBreakdownSource.Presenter presenter);

    public abstract void setSource(PriceBreakdownSource source);
}
