/*
 * Binds the recipients layout so that tapping cc or bcc calls the current presenter. Views are
 * located once by mapBindings, click listeners are created in the constructor, and executeBindings
 * attaches them on the first full rebind. Because onClick reads the presenter at click time,
 * swapping the presenter needs no listener reattachment.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailRecipientsBindingImpl extends EmailRecipientsBinding implements BindingClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a presenter change and bit 2 a full invalidate; the constructor's invalidateAll
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener onClickListenerBcc;
    private final View.OnClickListener onClickListenerCc;

    @Override
    public final void onClick(int i, View view) {
        // Ids 1 and 2 are the ones given to the two BindingClickListener instances in the
        // constructor; with a null presenter the tap does nothing.
        if (i == 1) {
            EmailRecipientsPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onCcClick();
            }
        } else if (i == 2) {
            EmailRecipientsPresenter presenter = this.presenter;
            if (presenter != null) {
                presenter.onBccClick();
            }
        }
    }

    static {
        // Views found by id go to array slots 3 to 5; slots 0 to 2 hold the root, cc and bcc,
        // which gives the array size of 6.
        sViewsWithIds.put(R.id.imageView3, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
    }

    public EmailRecipientsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, INCLUDES, sViewsWithIds));
    }

    private EmailRecipientsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 2 becomes bcc and slot 1 becomes cc, matching the superclass parameter order.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (TextView) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.bcc.setTag((Object) null);
        this.cc.setTag((Object) null);
        setRootTag(view);
        this.onClickListenerCc = new BindingClickListener(this, 1);
        this.onClickListenerBcc = new BindingClickListener(this, 2);
        // Runs after the listeners exist, so the first executeBindings has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (BR.presenter != i) {
            return false;
        }
        setPresenter((EmailRecipientsPresenter) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void setPresenter(EmailRecipientsPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Sets only bit 1, which executeBindings does not act on, so a presenter change
            // attaches nothing new.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so changes made while binding
            // runs are kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.bcc.setOnClickListener(this.onClickListenerBcc);
            this.cc.setOnClickListener(this.onClickListenerCc);
        }
    }
}
