/*
 * Data binding for a chat list banner that wraps a MyPromotionView. It observes two slots: 0 is
 * the view model and 1 is the view model's promotionVisibility field. mDirtyFlags bits mark which
 * changed: 0x1 view model, 0x2 visibility, 0x4 full invalidate. executeBindings uses these bits to
 * choose what to reapply: visibility, the promotion source, fetch stream and listeners, and
 * auto-scroll.
 */
package o;

import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.chatlist.ChatListBannerVM;
import com.app.dream11.offer.MyPromotionView;

public class ChatListBannerBinding extends ChatListBannerBindingBase
{
    /**
     * With no included layouts and no id-only views, the mapBindings array holds only the root
     * frame and the promotion view.
     */
    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ChatListBannerBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, ChatListBannerBinding.sIncludedLayouts, ChatListBannerBinding.sViewsWithIds));
    }

    private ChatListBannerBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // 2 is the observed-slot count, covering the view model and the visibility field.
        super(dataBindingComponent, view, 2, (MyPromotionView)array[1]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag(null);
        this.promotionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is covered by every mask in executeBindings, so a full invalidate reapplies
            // everything, including auto-scroll.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (62 == n) {
            this.setViewModel((ChatListBannerVM)o);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(final ChatListBannerVM mViewModel) {
        // Slot 0 change notifications arrive at onFieldChange with n equal to 0.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onChangePromotionVisibility(n2);
            }
            case 0: {
                return this.onChangeViewModel(n2);
            }
        }
    }

    private boolean onChangeViewModel(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change to the visibility field sets only 0x2, so the next pass rebinds visibility without
     * touching the promotion setup.
     */
    private boolean onChangePromotionVisibility(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChatListBannerVM mViewModel = this.mViewModel;
        Boolean value = null;
        // n is nonzero when any of the three bits is set; each of them can affect visibility.
        final long n = dirtyFlags & 0x7L;
        long scrollDuration;
        PromotionSubject<Pair<Boolean, PromotionArguments>> fetchPromotions;
        MyPromotionView.PromotionListener promotionListener;
        BannerListener listener;
        String source;
        if (n != 0L) {
            // Example: a visibility change alone gives flags 0x2, so 0x5 is zero; these values
            // stay at their defaults and the promotion setters below are skipped.
            if ((dirtyFlags & 0x5L) != 0x0L && mViewModel != null) {
                scrollDuration = mViewModel.getScrollDuration();
                promotionListener = mViewModel.getPromotionListener();
                listener = mViewModel.getListener();
                source = mViewModel.getSource();
                fetchPromotions = mViewModel.getFetchPromotions();
            }
            else {
                scrollDuration = 0L;
                promotionListener = null;
                listener = null;
                source = null;
                fetchPromotions = null;
            }
            ObservableField<Boolean> promotionVisibility;
            if (mViewModel != null) {
                promotionVisibility = mViewModel.getPromotionVisibility();
            }
            else {
                promotionVisibility = null;
            }
            // Registering slot 1 on each pass keeps the observer on the current view model's
            // field, or on nothing when there is no view model or field.
            this.updateRegistration(1, promotionVisibility);
            if (promotionVisibility != null) {
                // value stays null when there is no view model or field, and null is passed to
                // setVisible.
                value = promotionVisibility.get();
            }
        }
        else {
            scrollDuration = 0L;
            fetchPromotions = null;
            promotionListener = null;
            listener = null;
            source = null;
        }
        if (n != 0L) {
            ViewBindingAdapters.setVisible(this.promotionView, value);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // These four setters run only when the view model changed or on a full invalidate,
            // always together with the values read from the same view model.
            PromotionBindingAdapter.setPromotionListener(this.promotionView, promotionListener);
            PromotionBindingAdapter.setFetchPromotions(this.promotionView, fetchPromotions);
            PromotionBindingAdapter.setSource(this.promotionView, source);
            PromotionBindingAdapter.setListener(this.promotionView, listener, scrollDuration);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            // Auto-scroll is set only on a full invalidate, such as the first bind from the
            // constructor.
            PromotionBindingAdapter.setAutoScrollEnabled(this.promotionView, Boolean.valueOf(true));
        }
    }
}
