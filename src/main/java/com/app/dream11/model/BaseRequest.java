/*
 * A serializable base for outgoing requests that gathers device and attribution fields in its
 * constructor and exposes them through getters and setters. The constructor parses the site id
 * from SiteResolver and fills device and appId by running decrypt over char arrays. It takes the
 * device id with an empty-string default and reads the AppsFlyer id and channel name only when the
 * event provider has AppsFlyer data. getAppInfoBuilder wraps appId and the AppsFlyer fields as
 * optional inputs for a GraphQL AppInfoRequest. The static initializer sets the four cipher keys
 * before any constructor can call decrypt.
 */
package com.app.dream11.model;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.app.dream11.core.service.graphql.api.type.AppInfoRequest;

import java.io.Serializable;

import common.Checks;
import common.ConstructorMarker;
import o.DelayedRunnableState;
import common.DeviceInfo;
import o.OptionalInput;
import common.SiteResolver;

public class BaseRequest implements Serializable {
    /**
     * The Companion declares no members. Its private constructor, together with the marker
     * overload, means only code with a ConstructorMarker can create it.
     */
    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = 121;
    /**
     * The four cipher key words read by decrypt are assigned by initKeys from the static
     * initializer.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    private String appId;
    private String appsFlyerChannelName;
    private String appsFlyerId;
    private String device;
    private String deviceId;
    private int siteId;

    static {
        initKeys();
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public BaseRequest(DeviceInfo device, IEventDataProvider eventsData) {
        Checks.checkParameter(device, "device");
        Checks.checkParameter(eventsData, "eventsData");
        String site = SiteResolver.getSite(device);
        Checks.checkExpression((Object) site, "getSite(device)");
        // Integer.parseInt throws NumberFormatException if the site string is not a decimal
        // integer. Construction then fails rather than storing a default id.
        this.siteId = Integer.parseInt(site);
        this.device = decrypt(new char[]{}, TextUtils.indexOf("", "", 0) + 11).intern();
        this.appId = decrypt(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 3).intern();
        String deviceId = device.getDeviceId();
        // A null device id becomes an empty string, so getDeviceId does not return null right
        // after construction. setDeviceId can still store null later.
        this.deviceId = deviceId != null ? deviceId : "";
        // Without AppsFlyer data, both AppsFlyer fields stay null. getAppInfoBuilder then passes
        // them through fromNullable.
        if (eventsData.getAppsFlyerData() != null) {
            this.appsFlyerId = eventsData.getAppsFlyerData().getId();
        }
        if (eventsData.getAppsFlyerData() != null) {
            this.appsFlyerChannelName = eventsData.getAppsFlyerData().getChannelName();
        }
    }

    public final int getSiteId() {
        return this.siteId;
    }

    public final void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public final String getDevice() {
        return this.device;
    }

    public final void setDevice(String device) {
        Checks.checkParameter(device, "<set-?>");
        this.device = device;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final void setAppId(String appId) {
        Checks.checkParameter(appId, "<set-?>");
        this.appId = appId;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    protected final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getAppsFlyerId() {
        return this.appsFlyerId;
    }

    protected final void setAppsFlyerId(String appsFlyerId) {
        this.appsFlyerId = appsFlyerId;
    }

    public final String getAppsFlyerChannelName() {
        return this.appsFlyerChannelName;
    }

    protected final void setAppsFlyerChannelName(String appsFlyerChannelName) {
        this.appsFlyerChannelName = appsFlyerChannelName;
    }

    /**
     * Only the app id, channel name and AppsFlyer id are supplied. Note that the argument order
     * puts the channel name before the AppsFlyer id.
     */
    public AppInfoRequest getAppInfoBuilder() {
        OptionalInput appIdInput = OptionalInput.Companion.fromNullable(this.appId);
        OptionalInput appsFlyerIdInput = OptionalInput.Companion.fromNullable(this.appsFlyerId);
        OptionalInput channelNameInput = OptionalInput.Companion.fromNullable(this.appsFlyerChannelName);
        // 2040 marks the remaining constructor arguments as defaulted
        return new AppInfoRequest(appIdInput, channelNameInput, appsFlyerIdInput, null, null, null, null, null, null,
                null, null, 2040, null);
    }

    // Decrypts an obfuscated string constant with a TEA-style block cipher
    private static String decrypt(char[] encrypted, int length) {
        // Processes the input two chars at a time, running each pair through 16 rounds that
        // subtract key-mixed terms. The sum starts at 58224 and drops by 40503 per round, with
        // char arithmetic wrapping at 16 bits. The position counter is a shared static field, so
        // the whole loop holds DelayedRunnableState.lock to keep concurrent callers from
        // interleaving. Only the first length chars of the output form the returned string.
        String result;
        synchronized (DelayedRunnableState.lock) {
            char[] decrypted = new char[encrypted.length];
            DelayedRunnableState.position = 0;
            char[] block = new char[2];
            while (DelayedRunnableState.position < encrypted.length) {
                block[0] = encrypted[DelayedRunnableState.position];
                block[1] = encrypted[DelayedRunnableState.position + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                    sum -= 40503;
                }
                decrypted[DelayedRunnableState.position] = block[0];
                decrypted[DelayedRunnableState.position + 1] = block[1];
                DelayedRunnableState.position += 2;
            }
            result = new String(decrypted, 0, length);
        }
        return result;
    }

    /**
     * Called from the static initializer, so all four keys are set before any constructor can
     * reach decrypt.
     */
    static void initKeys() {
        key1 = '\ue70a';
        key2 = '\u941d';
        key3 = '\u6fc4';
        key0 = '\u8065';
    }
}
