/*
 * Static net banking entry points that first check each object argument for null through
 * NullChecks and then forward it unchanged to the net banking object from AlraLin. createOrder
 * reports its outcome to the given listener. payWithBank starts the flow from the given activity
 * with a request code.
 */
package o;

import android.app.Activity;

import com.alralin.commons.ResponseListener;
import com.alralin.nonui.AlraLin;

/**
 * The net banking client.
 */
public final class NetBankingClient {

    public static final NetBankingClient INSTANCE = new NetBankingClient();

    private NetBankingClient() {
    }

    public static void createOrder(String base64Request, String checksum, String bankCode, final ResponseListener<String> listener) {
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(bankCode, "bankCode");
        NullChecks.checkParameter(listener, "listener");
        AlraLin.getNetBanking().createOrder(base64Request, checksum, bankCode, listener);
    }

    /**
     * Only the object parameters are null-checked; requestCode is a primitive and is forwarded
     * exactly as given.
     */
    public static void payWithBank(Activity activity, String base64Request, String checksum, String bankCode, int requestCode) {
        NullChecks.checkParameter(activity, "activity");
        NullChecks.checkParameter(base64Request, "base64Request");
        NullChecks.checkParameter(checksum, "checksum");
        NullChecks.checkParameter(bankCode, "bankCode");
        AlraLin.getNetBanking().payWithBank(activity, base64Request, checksum, bankCode, requestCode);
    }
}
