/*
 * The list is never assigned here, so it may be null as well as empty.
 */
package o;

import com.app.dream11.react.D11PaymentManager;

import java.util.List;

/** The UPI apps that the payment mock lists. */
public class DMockUpiApps {
    private List<D11PaymentManager.UPIApp> apps;

    public List<D11PaymentManager.UPIApp> getApps() {
        return apps;
    }
}
