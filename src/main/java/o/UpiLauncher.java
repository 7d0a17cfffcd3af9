/*
 * Declares actions on UPI payment apps. Four open an app, open one for a result, open settings or
 * show a chooser, each taking an activity, request code, URL, package name and transaction id. Two
 * queries, listing apps and checking availability, report back through a ResponseListener.
 */
package o;

import android.app.Activity;
import android.content.Context;

import com.alralin.commons.ResponseListener;
import com.alralin.commons.upi.UPI;
import com.alralin.commons.upi.UpiAppsResponse;
import com.alralin.commons.upi.UpiAvailability;

public interface UpiLauncher
{
    void openUpiApp(final Activity activity, final int requestCode, final String url, final String packageName, final String transactionId);
    
    void openUpiAppForResult(final Activity activity, final int requestCode, final String url, final String packageName, final String transactionId);
    
    /**
     * Needs only a Context, unlike the open methods, and hands its UpiAppsResponse to the listener
     * instead of returning it.
     */
    void fetchUpiApps(final Context context, final String url, final String packageName, final ResponseListener<UpiAppsResponse> listener);
    
    void openUpiSettings(final Activity activity, final int requestCode, final String url, final String packageName, final String transactionId);
    
    void openUpiAppChooser(final Activity activity, final int requestCode, final String url, final String packageName, final String transactionId);
    
    /**
     * Takes a UPI instance where the other methods take an Activity or Context.
     */
    void checkUpiAvailability(final UPI upi, final String url, final String packageName, final ResponseListener<UpiAvailability> listener);
}
