/*
 * Data binding adapters that pass layout attributes to a pending-request carousel component. A
 * null component is ignored. The bar adapter can also start a refresh and notify a listener.
 */
package o;

import androidx.databinding.BindingAdapter;

import com.app.dream11.social.pendingrequest.PendingRequestCarousalComponent;

public final class PendingRequestBindingAdapter {
    @BindingAdapter({"chatListFilled"})
    public static final void bindChatListFilled(PendingRequestCarousalComponent pendingRequestCarousalComponent, Boolean bool) {
        if (pendingRequestCarousalComponent != null) {
            pendingRequestCarousalComponent.setChatListFilled(bool);
        }
    }

    /**
     * With requireAll false, a layout may set any subset of the three attributes, and the ones not
     * set arrive as null.
     */
    @BindingAdapter(requireAll = false, value = {"pendingRequestBarData", "refreshPendingRequestBarComponent", "refreshListener"})
    public static final void bindPendingRequestBar(PendingRequestCarousalComponent pendingRequestCarousalComponent, PendingRequestBarData barData, Boolean bool, RefreshListener refreshListener) {
        // Null data leaves the component's current data in place.
        if (barData != null && pendingRequestCarousalComponent != null) {
            pendingRequestCarousalComponent.setData(barData);
        }
        // areEqual treats null and false the same way here: only an explicit true refreshes the
        // component and notifies the listener.
        if (RuntimeChecks.areEqual(bool, (Object) true)) {
            if (pendingRequestCarousalComponent != null) {
                pendingRequestCarousalComponent.refresh();
            }
            if (refreshListener != null) {
                refreshListener.onRefreshStarted();
            }
        }
    }
}
