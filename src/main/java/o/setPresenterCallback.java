/*
 * Drives mobile-number verification by one-time code: it sends code requests, validates an entered
 * code, stores the number and a verified flag, and emits an analytics event once verification
 * succeeds. Requests carry device and event data from the app data provider and go out through the
 * delegate taken from draw; each returns an unregisterObserver chain. The static controlCounter
 * and controlState are shared by every instance and advanced by most methods. onVerified reaches
 * the event only through trackVerified.
 */
package o;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.ViewConfiguration;

import com.app.dream11.core.service.graphql.api.VerifyMobileSendOTPMutation;
import com.app.dream11.core.service.graphql.api.VerifyMobileValidateOTPMutation;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.GetOtpRequest;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.SendOtpRequest;

public class setPresenterCallback extends getWrappedWindowCallback {
    /**
     * Static, so all instances share them; every write is a non-negative sum taken mod 128, which
     * keeps both in 0..127.
     */
    private static int controlCounter = 1;
    private static int controlState = 0;
    /**
     * Key and table read only by decodeChars.
     */
    private static long decodeKey = -5315114845322612301L;
    private static char[] encodedChars = {8510, 53393, 49758, 62502, 59362, 39255};
    private IAppDataProvider appDataProvider;
    private final setDisplayHomeAsUpEnabled homeAsUpDelegate;
    private final indexOfKeyframe session;
    private BoolRes preferences;

    /**
     * preferences is cached here, so trackVerified reads the device object held at construction,
     * while requests fetch getDevice() afresh on each call.
     */
    public setPresenterCallback(indexOfKeyframe offplaysession, draw draw, IAppDataProvider iAppDataProvider) {
        super(iAppDataProvider, draw);
        this.homeAsUpDelegate = draw.getHomeAsUpDelegate();
        this.session = offplaysession;
        this.appDataProvider = iAppDataProvider;
        this.preferences = iAppDataProvider.getDevice();
    }

    public unregisterObserver<VerifyMobileSendOTPMutation.VerifyMobileSendOTP> sendOtp(String str) {
        // The callback object receives this instance and the number; the resulting observable is
        // returned unchanged.
        unregisterObserver instrument = getActiveGameObservable().Instrument(new applyIconTintIfNecessary(this, str));
        int i2 = controlCounter + 91;
        controlState = i2 % 128;
        int i3 = i2 % 2;
        return instrument;
    }

    scheduleRetry requestOtp(String str) throws Exception {
        // A new request per call, filled with the current device and event data before the number
        // is set.
        GetOtpRequest request = new GetOtpRequest(this.appDataProvider.getDevice(), this.appDataProvider.getEventData());
        request.setMobileNum(str);
        unregisterObserver instrument = platformServices.Instrument().toString(new MenuDialogHelper(this, request)).Instrument((MetadataRepo$Node) ((MetadataRepo$Node<VerifyMobileSendOTPMutation.Data, scheduleRetry>) data -> {
            // Success needs non-null data, a non-null payload and a successful field equal to
            // exactly "true"; null, "false" or "TRUE" all fall through to the error model.
            if (data != null && data.getVerifyMobileSendOTP() != null) {
                int i2 = controlCounter + 89;
                controlState = i2 % 128;
                boolean successful = data.getVerifyMobileSendOTP().getSuccessful().equals("true");
                if (i2 % 2 != 0) {
                    int i4 = 13 / 0;
                }
                if (successful) {
                    return unregisterObserver.values(data.getVerifyMobileSendOTP());
                }
            }
            // Every non-success path ends here, so callers see the default error model and never a
            // null payload.
            unregisterObserver unregisterobserver = unregisterObserver.Instrument(getDefaultErrorModel());
            int i1 = controlState + 77;
            controlCounter = i1 % 128;
            int i3 = i1 % 2;
            return unregisterobserver;
        })).$values(BackStackRecord.valueOf()).Instrument(toUnsignedShort.valueOf());
        int i = controlState + 63;
        controlCounter = i % 128;
        if ((i % 2 != 0 ? 'N' : 31) != 31) {
            ((setPresenterCallback) null).superHashCode();
        }
        return instrument;
    }

    scheduleRetry performOtpRequest(GetOtpRequest getOtpRequest) throws Exception {
        int i0 = controlCounter + 109;
        controlState = i0 % 128;
        int i1 = i0 % 2;
        // Sends the prepared request through the delegate and returns its observable without
        // mapping the response.
        unregisterObserver<VerifyMobileSendOTPMutation.Data> values = this.homeAsUpDelegate.$values().$values(getOtpRequest);
        int i = controlCounter + 51;
        controlState = i % 128;
        boolean z = i % 2 != 0;
        scheduleRetry scheduleretry = values;
        if (!z) {
            return scheduleretry;
        }
        ((setPresenterCallback) null).superHashCode();
        return scheduleretry;
    }

    /**
     * str is the mobile number and str2 the code; both go into one SendOtpRequest with the current
     * device and event data.
     */
    public unregisterObserver<VerifyMobileValidateOTPMutation.Data> validateOtp(String str, String str2) {
        unregisterObserver instrument;
        SendOtpRequest sendOtpRequest = new SendOtpRequest(this.appDataProvider.getDevice(), this.appDataProvider.getEventData());
        sendOtpRequest.setMobileNum(str);
        sendOtpRequest.setOtp(str2);
        // This first mapping returns the response as it is; actionFormatChanged, bound to this
        // instance, handles it next.
        instrument = this.homeAsUpDelegate.$values().valueOf(sendOtpRequest).values(data -> {
            int i2 = controlCounter + 81;
            controlState = i2 % 128;
            int i3 = i2 % 2;
            int i5 = controlState + 45;
            controlCounter = i5 % 128;
            if (i5 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return data;
        }).values(new actionFormatChanged(this)).$values(BackStackRecord.valueOf()).Instrument(toUnsignedShort.valueOf());
        int i = controlState + 97;
        controlCounter = i % 128;
        int i1 = i % 2;
        return instrument;
    }

    void onVerified() throws Exception {
        int i = controlState + 87;
        controlCounter = i % 128;
        int i1 = i % 2;
        trackVerified();
        int i2 = controlCounter + 23;
        controlState = i2 % 128;
        int i3 = i2 % 2;
    }

    private void trackVerified() {
        try {
            NewEvents newEvents = new NewEvents("MobileVerifiedClient", EventCategory.VERIFICATION);
            float maxVolume = AudioTrack.getMaxVolume();
            // The key for the first property comes from decodeChars, with its length, offset and
            // salt computed from platform calls at run time.
            String decodeChars = decodeChars(7 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), -1 - ImageFormat.getBitsPerPixel(0), (char) (8525 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern();
            newEvents.addProperty(decodeChars, "verification");
            newEvents.addProperty("teamName", this.preferences.getUserStore().valueOf().$values("team_name", ""));
            newEvents.addProperty("userSegment", Integer.valueOf(this.preferences.getUserStore().valueOf().$values("segment", 0)));
            // The variant property is the session's pending-logout flag.
            newEvents.addProperty("variant", this.session.isLogoutPending());
            // Any exception above, including one from the preference reads, is swallowed, so the
            // event is dropped and onVerified still completes.
            trackEvent(newEvents);
        } catch (Exception unused) {
        }
        controlCounter = (controlState + 37) % 128;
    }

    /**
     * Exceptions from the database write are rethrown unchanged, so the caller sees the failure.
     */
    public void updatePhoneVerified() {
        int i = controlState + 71;
        controlCounter = i % 128;
        // Both branches write true, so the stored flag does not depend on the counter.
        if (!(i % 2 != 0)) {
            try {
                database.valueOf().values("is_mobile_number_phone_verified", true);
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                database.valueOf().values("is_mobile_number_phone_verified", true);
            } catch (Exception e2) {
                throw e2;
            }
        }
    }

    /**
     * Stores the number under the "mobile" key; write failures propagate to the caller.
     */
    public void saveMobile(String str) {
        int i = controlCounter + 21;
        controlState = i % 128;
        if ((i % 2 != 0 ? '(' : 'Y') != 'Y') {
            try {
                database.valueOf().values("mobile", str);
                ((setPresenterCallback) null).superHashCode();
            } catch (Exception e) {
                throw e;
            }
        } else {
            database.valueOf().values("mobile", str);
        }
    }

    // XOR-decodes a slice of encodedChars into a string.
    private static String decodeChars(int length, int keyOffset, char salt) {
        // Output char i is encodedChars[i + keyOffset] XOR (i * decodeKey) XOR salt, narrowed to
        // char; keyOffset + length above 6 throws ArrayIndexOutOfBoundsException.
        char[] buffer = new char[length];
        // The loop index lives in the shared static PreDrawState.valueOf, so the lock stops
        // concurrent callers from moving each other's index.
        synchronized (PreDrawState.values) {
            PreDrawState.valueOf = 0;
            while (PreDrawState.valueOf < length) {
                buffer[PreDrawState.valueOf] = (char) (encodedChars[PreDrawState.valueOf + keyOffset] ^ (PreDrawState.valueOf * decodeKey) ^ salt);
                PreDrawState.valueOf++;
            }
        }
        return new String(buffer);
    }

    /**
     * Returns the superclass hash code, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
