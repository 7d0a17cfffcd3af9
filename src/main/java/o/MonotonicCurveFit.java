/*
 * Turns a Datadog NetworkInfo into a one-line JSON string for batch storage.
 */
package o;

import com.datadog.android.core.model.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores network information as a JSON object of its connectivity and carrier name.
 */
public final class MonotonicCurveFit implements BatchPersistenceStrategy.EventSerializer<NetworkInfo> {
    @Override
    public String serialize(NetworkInfo event) {
        try {
            // put always writes connectivity. putOpt skips carrier_name when it is null, so a
            // missing carrier leaves the key out instead of writing null. Any JSONException
            // returns null.
            return new JSONObject().put("connectivity", event.getConnectivity()).putOpt("carrier_name", event.getCarrierName()).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
