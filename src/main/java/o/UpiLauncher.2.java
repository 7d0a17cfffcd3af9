/*
 * Gives static entry points for UPI payment flows. Each method checks its required arguments
 * through Checks.checkNotNull and then makes one call. openUpiOptions starts the option-list
 * activity for a result. The other methods delegate to the object returned by AlraLin.getUpi(),
 * passing the encoded request, checksum and request code through unchanged. No state is kept
 * between calls.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UPI;
import com.alralin.commons.upi.UpiAppsResponse;
import com.alralin.commons.upi.UpiAvailability;
import com.alralin.nonui.AlraLin;
import com.alralin.ui.upi.UPIOptionListActivity;

import java.util.List;

/**
 * Stateless facade over the AlraLin UPI entry points. It validates arguments before delegating.
 */
public final class UpiLauncher {

    /**
     * The single instance. It holds no fields, and every method is static, so callers can also use
     * the class directly.
     */
    public static final UpiLauncher INSTANCE = new UpiLauncher();

    private UpiLauncher() {
    }

    /**
     * Builds the option-list intent from the activity, request and checksum, then starts it with
     * requestCode so the outcome returns to that activity's result callback.
     */
    public static final void openUpiOptions(Activity activity, int requestCode, String base64Request, String checksum) {
        Checks.checkNotNull(activity, "activity");
        Checks.checkNotNull(base64Request, "base64Request");
        Checks.checkNotNull(checksum, "checksum");
        UPIOptionListActivity.values optionList = UPIOptionListActivity.values;
        activity.startActivityForResult(optionList.values((Context) activity, base64Request, checksum), requestCode);
    }

    /**
     * Unlike the pay methods, this accepts a null request or checksum and passes an empty string
     * in its place. Only upi and the listener must be non-null.
     */
    public static void checkUpiSdk(UPI upi, String base64Request, String checksum, ResponseListener<UpiAvailability> responseListener) {
        Checks.checkNotNull(upi, "upi");
        Checks.checkNotNull(responseListener, "responseListener");
        AlraLin.getUpi().shouldShowUpiSDK(upi, base64Request == null ? "" : base64Request, checksum == null ? "" : checksum, responseListener);
    }

    /**
     * The list argument is not checked and is passed to the library as given, null included.
     */
    public static void payWithGPay(Activity activity, String base64Request, String checksum, List<String> list, int requestCode) {
        Checks.checkNotNull(activity, "activity");
        Checks.checkNotNull(base64Request, "base64Request");
        Checks.checkNotNull(checksum, "checksum");
        AlraLin.getUpi().payWithGPay(activity, base64Request, checksum, list, requestCode);
    }

    /**
     * Same contract as payWithGPay, differing only in which library method receives the call.
     */
    public static void payWithPhonePe(Activity activity, String base64Request, String checksum, List<String> list, int requestCode) {
        Checks.checkNotNull(activity, "activity");
        Checks.checkNotNull(base64Request, "base64Request");
        Checks.checkNotNull(checksum, "checksum");
        AlraLin.getUpi().payWithPhonePe(activity, base64Request, checksum, list, requestCode);
    }

    /**
     * The listener's checked name is "listener" rather than the parameter name, so a failure
     * message reports it under that name.
     */
    public static void fetchUpiApps(Context context, ResponseListener<UpiAppsResponse> responseListener) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(responseListener, "listener");
        AlraLin.getUpi().getDeviceUpiApps(context, responseListener);
    }

    /**
     * Requires the payer address in addition to the request and checksum; all four arguments are
     * checked before the call.
     */
    public static void payWithVpa(Activity activity, String base64Request, String checksum, String vpa, int requestCode) {
        Checks.checkNotNull(activity, "activity");
        Checks.checkNotNull(base64Request, "base64Request");
        Checks.checkNotNull(checksum, "checksum");
        Checks.checkNotNull(vpa, "vpa");
        AlraLin.getUpi().payWithVPA(activity, base64Request, checksum, vpa, requestCode);
    }

    /**
     * Picks the target app by name instead of by address; upiAppName must be non-null like the
     * other three arguments.
     */
    public static void payWithUpiIntentAppName(Activity activity, String base64Request, String checksum, String upiAppName, int requestCode) {
        Checks.checkNotNull(activity, "activity");
        Checks.checkNotNull(base64Request, "base64Request");
        Checks.checkNotNull(checksum, "checksum");
        Checks.checkNotNull(upiAppName, "upiAppName");
        AlraLin.getUpi().payWithUpiIntentAppName(activity, base64Request, checksum, upiAppName, requestCode);
    }
}
