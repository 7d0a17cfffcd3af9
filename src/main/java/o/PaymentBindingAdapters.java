/*
 * Binds an order item's status into two views: bindImage picks the status icon, and bindText sets
 * the status's raw text and its colour. Both map SUCCESS and FAILED to their own resources and any
 * other status to the pending one. Both clear their view when the item is null.
 */
package o;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alneren.payment.GetOrdersQuery;
import com.alneren.payment.type.OrderStatus;

/** Shows an order's payment status: its icon, and its text in the status's colour. */
public final class PaymentBindingAdapters {
    private PaymentBindingAdapters() {
    }

    public static void bindImage(ImageView view, GetOrdersQuery.OrderItem item) {
        // Resource id 0 clears the image, so a reused view keeps no stale icon from an earlier
        // item.
        view.setImageResource(item == null ? 0 : item.getOrderStatus() == OrderStatus.SUCCESS
                ? R.drawable.fc_payment_success : item.getOrderStatus() == OrderStatus.FAILED
                ? R.drawable.fc_payment_failed : R.drawable.fc_payment_pending);
    }

    public static void bindText(TextView view, GetOrdersQuery.OrderItem item) {
        if (item == null) {
            view.setText(null);
            return;
        }
        view.setText(item.getOrderStatus().getRawValue());
        view.setTextColor(ContextCompat.getColor(view.getContext(), item.getOrderStatus() == OrderStatus.SUCCESS
                ? R.color.dpay_green : item.getOrderStatus() == OrderStatus.FAILED
                ? R.color.dpay_snackBar_error : R.color.fc_payment_pending));
    }
}
