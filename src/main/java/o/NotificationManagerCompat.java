/*
 * A non-instantiable outer class whose only member is CancelTask. CancelTask is not final, so a
 * row type can extend it.
 */
package o;

import androidx.databinding.ViewDataBinding;

import com.alneren.core.ui.baseui.SingleViewBindingHolder;

/** Holds the row holder that the payment listing gives its pass benefit rows and section separator. */
public final class NotificationManagerCompat {
    private NotificationManagerCompat() {
    }

    /** A pass benefit or separator row: a holder around the row's data binding. */
    public static class CancelTask extends SingleViewBindingHolder {
        /**
         * Passes the row's ViewDataBinding straight to SingleViewBindingHolder.
         */
        public CancelTask(ViewDataBinding binding) {
            super(binding);
        }
    }
}
