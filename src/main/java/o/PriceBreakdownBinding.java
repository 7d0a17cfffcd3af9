/*
 * A data-binding class that tracks pending work in dirtyFlags. Setters and observed source changes
 * set bits and request a rebind. executeBindings takes and clears the flags under a lock, reads
 * the source's getters, and writes texts, visibilities and the toggle drawable into the views. The
 * source is registered at observer slot 0, so a sourceState change marks it dirty. A click on the
 * toggle icon goes through ClickHandler with id 1 to _internalCallbackOnClick, which calls the
 * presenter.
 */
package o;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceBreakdownBinding
extends BasePriceBreakdownBinding
implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps ids of views that have no bound values to slots 12–18 of the 19-slot array filled by
     * mapBindings.
     */
    private static final SparseIntArray VIEWS;
    // Bit 0: source, bit 1: presenter, bit 2: full rebind.
    private long dirtyFlags = -1L;
    private final View.OnClickListener callback;

    public PriceBreakdownBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 19, INCLUDES, VIEWS));
    }

    private PriceBreakdownBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slots 0–11 hold the bound views passed to the base class; the 1 matches the single
        // observed slot that setSource registers as 0.
        super(dataBindingComponent, view, 1, (TextView)objectArray[5], (TextView)objectArray[4],
                (TextView)objectArray[3], (TextView)objectArray[2], (TextView)objectArray[7],
                (TextView)objectArray[10], (TextView)objectArray[11],
                (androidx.constraintlayout.widget.ConstraintLayout)objectArray[1], (TextView)objectArray[9],
                (androidx.cardview.widget.CardView)objectArray[0], (ImageView)objectArray[8],
                (TextView)objectArray[6]);
        this.titleView.setTag(null);
        this.initialDiscountView.setTag(null);
        this.couponDiscountView.setTag(null);
        this.totalPriceLabelView.setTag(null);
        this.headerView.setTag(null);
        this.secondHeaderView.setTag(null);
        this.payableAmountView.setTag(null);
        this.detailsView.setTag(null);
        this.productTitleView.setTag(null);
        this.containerView.setTag(null);
        this.toggleIcon.setTag(null);
        this.totalPriceView.setTag(null);
        // Setting the root tag after the other tags are cleared ties the root view to this
        // binding.
        this.setRootTag(view);
        // Clicks on this listener are routed back to _internalCallbackOnClick with id 1.
        this.callback = new ClickHandler(this, 1);
        // Setting only the full-rebind bit (4) makes the first pass write every view and attach
        // the click listener, because 4 & 5 and 4 & 4 are both nonzero.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, since bit 4 alone already covers everything
            // executeBindings checks.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        boolean handled = true;
        // Unknown ids return false so the caller knows this binding did not take the variable.
        if (BR.presenter == n) {
            this.setPresenter((PriceBreakdownSource.Presenter)object);
        } else if (BR.source == n) {
            this.setSource((PriceBreakdownSource)object);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setPresenter(PriceBreakdownSource.Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter bit (2) is outside the masks executeBindings tests, so a new presenter
            // rewrites no views; the click handler reads the field when a click happens.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setSource(PriceBreakdownSource source) {
        // Registering at slot 0 routes the source's property changes to onFieldChange with n = 0.
        this.updateRegistration(0, source);
        this.source = source;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.source);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        if (n != 0) {
            return false;
        }
        return this.onSourceChanged(n2);
    }

    private boolean onSourceChanged(int n) {
        // Only a sourceState change marks the source dirty; any other property id is ignored and
        // reported as unhandled.
        if (n == BR.sourceState) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PriceBreakdownSource source = this.source;
        String upperProductTitle = null;
        int detailsVisibility = View.VISIBLE;
        // Mask 5 combines the source bit (1) and the full-rebind bit (4).
        long sourceFlags = dirtyFlags & 5L;
        String totalPriceLabel;
        Drawable toggleDrawable;
        String totalPrice;
        String headerText;
        String initialDiscountText;
        String couponDiscountText;
        String payableAmountTitle;
        String productTitle;
        String title;
        int toggleVisibility;
        if (sourceFlags != 0L) {
            boolean expanded;
            boolean selected;
            if (source != null) {
                headerText = source.getHeaderText();
                initialDiscountText = source.getInitialDiscountText();
                couponDiscountText = source.getCouponDiscountText();
                payableAmountTitle = source.getPayableAmountTitle();
                productTitle = source.getProductTitle();
                title = source.getTitle();
                expanded = source.isExpanded();
                selected = source.isSelected();
                totalPrice = source.getTotalPrice();
            } else {
                totalPrice = null;
                headerText = null;
                initialDiscountText = null;
                couponDiscountText = null;
                payableAmountTitle = null;
                productTitle = null;
                title = null;
                expanded = false;
                selected = false;
            }
            if (sourceFlags != 0L) {
                dirtyFlags |= expanded ? 16L : 8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= selected ? 0x40L | 256L : 0x20L | 128L;
            }
            if (productTitle != null) {
                // toUpperCase uses the default locale; a null title leaves this null, so the label
                // below reads "null total price". For example, "Gold" gives "GOLD total price".
                upperProductTitle = productTitle.toUpperCase();
            }
            // `expanded` decides whether the toggle icon shows, while `selected` decides the
            // details visibility and which arrow drawable is used.
            toggleVisibility = expanded ? View.VISIBLE : View.GONE;
            if (!selected) {
                detailsVisibility = View.GONE;
            }
            toggleDrawable = selected
                    ? AppCompatResources.getDrawable(this.toggleIcon.getContext(), R.drawable.fc_keyboard_down_icon)
                    : AppCompatResources.getDrawable(this.toggleIcon.getContext(), R.drawable.fc_keyboard_up_icon);
            totalPriceLabel = upperProductTitle + " total price";
        } else {
            totalPriceLabel = null;
            toggleDrawable = null;
            totalPrice = null;
            headerText = null;
            initialDiscountText = null;
            couponDiscountText = null;
            payableAmountTitle = null;
            productTitle = null;
            title = null;
            toggleVisibility = 0;
        }
        // Views are written only when source data or a full rebind is pending; the header text
        // fills both header views.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.initialDiscountView, initialDiscountText);
            TextViewBindingAdapter.setText(this.couponDiscountView, couponDiscountText);
            TextViewBindingAdapter.setText(this.totalPriceLabelView, totalPriceLabel);
            TextViewBindingAdapter.setText(this.headerView, headerText);
            TextViewBindingAdapter.setText(this.secondHeaderView, headerText);
            TextViewBindingAdapter.setText(this.payableAmountView, payableAmountTitle);
            BindingAdapters.setVisibility(this.detailsView, detailsVisibility);
            TextViewBindingAdapter.setText(this.productTitleView, productTitle);
            BindingAdapters.setSrc(this.toggleIcon, toggleDrawable);
            BindingAdapters.setVisibility(this.toggleIcon, toggleVisibility);
            TextViewBindingAdapter.setText(this.totalPriceView, totalPrice);
        }
        // The listener is attached only on a full rebind, that is after invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            this.toggleIcon.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reading into a local keeps the null check and the call on the same reference; with no
        // presenter the click does nothing.
        PriceBreakdownSource.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.present();
        }
    }

    static {
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.priceBreakDownHeader, 12);
        VIEWS.put(R.id.initialDiscountHead, 13);
        VIEWS.put(R.id.couponDiscountHead, 14);
        VIEWS.put(R.id.payableAmountHead, 15);
        VIEWS.put(R.id.divider3, 16);
        VIEWS.put(R.id.productPurchaseDetails, 17);
        VIEWS.put(R.id.order_button, 18);
    }
}
