/*
 * A single-method callback that receives the tapped item of the GetOrdersQuery result.
 */
package o;

import com.alneren.payment.GetOrdersQuery;

/** Hears a tap on an order's payment status row. */
public interface OrderClickHandler {
    void onOrderClick(GetOrdersQuery.OrderItem item);
}
