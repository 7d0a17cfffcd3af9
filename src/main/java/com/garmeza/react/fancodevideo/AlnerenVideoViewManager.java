/*
 * Exposes AlnerenVideoWrapperView to React Native under that name, forwarding each prop from
 * JavaScript to a matching setter on the view and turning named commands into player calls. Props
 * carry match, round and tour ids, tokens, user and screen data, and flags for ad insertion, ad UI
 * and streaming limits. The manager keeps no state of its own beyond the application context.
 * Commands reach receiveCommand by name, where a hash switch confirms the exact string before
 * calling the view.
 */
package com.garmeza.react.fancodevideo;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import o.KeyValueMaps;

public final class AlnerenVideoViewManager extends SimpleViewManager<AlnerenVideoWrapperView> {
    /**
     * Application context passed in at construction; it is also used to build each view.
     */
    private final ReactApplicationContext context;

    public final ReactApplicationContext getContext() {
        return this.context;
    }

    @Override
    protected AlnerenVideoWrapperView createViewInstance(ThemedReactContext reactContext) {
        // Each view is built with the manager's application context rather than the themed context
        // handed in here.
        return new AlnerenVideoWrapperView((Context)this.context);
    }

    @ReactProp(name = "fcMatchId")
    public final void setFcMatchId(AlnerenVideoWrapperView alnerenVideoView, int fcMatchId) {
        // Integer props such as this one default to 0 when unset or removed from JavaScript.
        alnerenVideoView.setFcMatchId(fcMatchId);
    }

    @ReactProp(name = "entToken")
    public final void setEntToken(AlnerenVideoWrapperView alnerenVideoView, String entToken) {
        // String props arrive as null when the prop is removed, and the null is passed straight to
        // the view.
        alnerenVideoView.setEntToken(entToken);
    }

    @ReactProp(name = "roundId")
    public final void setRoundId(AlnerenVideoWrapperView alnerenVideoView, int roundId) {
        alnerenVideoView.setRoundId(roundId);
    }

    @ReactProp(name = "tourId")
    public final void setTourId(AlnerenVideoWrapperView alnerenVideoView, int tourId) {
        alnerenVideoView.setTourId(tourId);
    }

    @ReactProp(name = "accessToken")
    public final void setAccessToken(AlnerenVideoWrapperView alnerenVideoView, String accessToken) {
        alnerenVideoView.setAccessToken(accessToken);
    }

    @ReactProp(name = "refreshToken")
    public final void setRefreshToken(AlnerenVideoWrapperView alnerenVideoView, String refreshToken) {
        alnerenVideoView.setRefreshToken(refreshToken);
    }

    @ReactProp(name = "userId")
    public final void setUserId(AlnerenVideoWrapperView alnerenVideoView, int userId) {
        alnerenVideoView.setUserId(userId);
    }

    @ReactProp(name = "appVersion")
    public final void setAppVersion(AlnerenVideoWrapperView alnerenVideoView, String appVersion) {
        alnerenVideoView.setAppVersion(appVersion);
    }

    @ReactProp(name = "screenName")
    public final void setScreenName(AlnerenVideoWrapperView alnerenVideoView, String screenName) {
        alnerenVideoView.setScreenName(screenName);
    }

    @ReactProp(name = "contestCategory")
    public final void setContestCategory(AlnerenVideoWrapperView alnerenVideoView, String contestCategory) {
        alnerenVideoView.setContestCategory(contestCategory);
    }

    @ReactProp(name = "freeContestSsaiEnabled")
    public final void setFreeContestSsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        // Boolean flags default to false when unset, so removing one passes false to the view.
        alnerenVideoView.setFreeContestSsaiEnabled(flag);
    }

    @ReactProp(name = "freeContestAdUiEnabled")
    public final void setFreeContestAdUiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setFreeContestAdUiEnabled(flag);
    }

    @ReactProp(name = "paidContestSsaiEnabled")
    public final void setPaidContestSsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setPaidContestSsaiEnabled(flag);
    }

    @ReactProp(name = "paidContestAdUiEnabled")
    public final void setPaidContestAdUiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setPaidContestAdUiEnabled(flag);
    }

    @ReactProp(name = "daiSdkType")
    public final void setDaiSdkType(AlnerenVideoWrapperView alnerenVideoView, String daiSdkType) {
        alnerenVideoView.setDaiSdkType(daiSdkType);
    }

    @ReactProp(name = "csaiEnabled")
    public final void setCsaiEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setCsaiEnabled(flag);
    }

    @ReactProp(name = "fcStreamingLimitEnabled")
    public final void setFcStreamingLimitEnabled(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setFcStreamingLimitEnabled(flag);
    }

    @ReactProp(name = "shouldEnableAlnerenSDK")
    public final void setShouldEnableAlnerenSDK(AlnerenVideoWrapperView alnerenVideoView, boolean flag) {
        alnerenVideoView.setShouldEnableAlnerenSDK(flag);
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        // Maps command names to numeric ids for dispatch from JavaScript. GET_STREAMING_DATA,
        // GO_LIVE and saveEntTokenAndStartVideo are handled in receiveCommand but have no entry
        // here.
        return KeyValueMaps.of("startVideo", 1, "pauseVideo", 3, "muteVideo", 4, "unmuteVideo", 5, "playVideo", 6, "ON_RETRY_CLICKED", 7);
    }

    @Override
    public void receiveCommand(AlnerenVideoWrapperView root, String commandId, ReadableArray args) {
        // The base handling runs first, and then the name is matched here. A null command name
        // skips all dispatch.
        super.receiveCommand(root, commandId, args);
        if (commandId != null) {
            // Switches on the string's hash and then checks equals in each case, so an unrelated
            // name that shares a hash falls through to break and does nothing. Unknown names
            // likewise do nothing.
            switch(commandId.hashCode()) {
                case -1877796432:
                    if (commandId.equals("GET_STREAMING_DATA")) {
                        root.getStreamingData();
                    }
                    break;
                case -1886160473:
                    if (commandId.equals("playVideo")) {
                        root.playVideo();
                    }
                    break;
                case -1581789895:
                    if (commandId.equals("startVideo")) {
                        // startVideo and playVideo both call playVideo on the view, so the two
                        // names behave the same here.
                        root.playVideo();
                    }
                    break;
                case -1548385339:
                    if (commandId.equals("saveEntTokenAndStartVideo")) {
                        // The token is the first argument; a null argument array passes null to
                        // saveEntToken.
                        String entToken = args != null ? args.getString(0) : null;
                        root.saveEntToken(entToken);
                    }
                    break;
                case -670658832:
                    if (commandId.equals("ON_RETRY_CLICKED")) {
                        root.onRetryClicked();
                    }
                    break;
                case -55818203:
                    if (commandId.equals("pauseVideo")) {
                        root.pause();
                    }
                    break;
                case 940026339:
                    if (commandId.equals("GO_LIVE")) {
                        root.goLive();
                    }
                    break;
                case 1151744482:
                    if (commandId.equals("muteVideo")) {
                        root.mute();
                    }
                    break;
                case 1220183913:
                    if (commandId.equals("unmuteVideo")) {
                        // The last case needs no break because nothing follows it in the switch.
                        root.unmute();
                    }
            }
        }

    }

    @Override
    public String getName() {
        return "AlnerenVideoWrapperView";
    }

    /**
     * Stores the application context that getContext returns and that createViewInstance uses for
     * each view.
     */
    public AlnerenVideoViewManager(ReactApplicationContext context) {
        super();
        this.context = context;
    }

}
