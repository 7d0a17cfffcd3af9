/*
 * Runs a live-stream screen. onCreate binds the layout, connects the player controls to the video
 * player, sizes both from the screen width and starts the match service. Each onResume before
 * playback begins calls loadMatchData, whose callback stores the returned video source, clears the
 * loading flag and calls startPlayback, which hides the overlay panels and gives the source to the
 * player. Button clicks reach a handler bound into the layout: one opens the payment flow through
 * the launcher registered in the constructor, the other starts playback. Nearly every method also
 * advances the shared static counters flowIndex and flowCounter modulo 128 and branches on their
 * parity.
 */
package com.alneren.livestream;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.apollographql.apollo.exception.ApolloException;
import com.conviva.playerinterface.R;
import com.alneren.payment.paymentServices.FCPaymentAdapter;
import com.alneren.payment.paymentServices.PaymentServiceInput;
import com.alneren.payment.paymentServices.PaymentServiceResult;
import com.alneren.video.FCVideoPlayer;
import com.alneren.video.base.DAISDKType;
import com.alneren.video.base.VideoSource;
import com.alneren.video.controls.views.FCPlayerControls;
import com.alneren.video.models.PlayerType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import o.ActivityLiveStreamBinding;
import o.AppResources;
import o.BindingIds;
import o.ClientConfig;
import o.CloseClickListener;
import o.DecodeState;
import o.Intrinsics;
import o.LiveStreamClickHandler;
import o.LiveStreamParams;
import o.Logger;
import o.MatchLoadCallback;
import o.MatchService;
import o.ToastUtils;
import o.ViewSettings;

/**
 * Implements the controls' full-screen listener so that toggling full screen on the controls
 * changes the requested screen orientation of this activity.
 */
public final class LiveStreamActivity extends FragmentActivity implements FCPlayerControls.OnFullScreenModeChangedListener {
    /**
     * keyB, keyD and keyE are XORed into every output character of decodeString.
     */
    private static char keyB;
    // flowIndex and flowCounter drive the odd/even branches; the branches that divide by zero or dereference null are traps.
    private static int flowCounter;
    private static int keyD;
    private static long keyE = 8094037246503130752L;
    private static int flowIndex = 1;
    /**
     * controls and videoPlayer are taken from the binding in onCreate; their getters must not be
     * called before that.
     */
    public FCPlayerControls controls;
    public FCVideoPlayer videoPlayer;
    /**
     * Set only by startPlayback once a source exists; while it is false, every onResume starts
     * another match load.
     */
    private boolean dataLoaded;
    /**
     * Null until the load callback stores a source through access$setVideoSource; startPlayback
     * shows a toast instead of playing while it is null.
     */
    private VideoSource videoSource;
    public ActivityLiveStreamBinding binding;
    /**
     * Filled with five fixed keys in onCreate and passed as the params map of LiveStreamParams in
     * loadMatchData.
     */
    private final HashMap<String, Object> requestParams;
    /**
     * Height-to-width ratio of the player area: a 1080 px wide screen gives (int)(1080 * 0.5625) =
     * 607 px.
     */
    private final float aspectRatio;
    /**
     * Replaced in onCreate by the "matchId" intent extra; String.valueOf turns a missing extra
     * into the text "null", which Integer.parseInt in loadMatchData rejects.
     */
    private String matchId;
    /**
     * sessionToken and apiKey are final and reach ClientConfig.Builder in onCreate unchanged.
     */
    private final String sessionToken;
    private final String apiKey;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the activity reaches the STARTED state.
     */
    private final ActivityResultLauncher<PaymentServiceInput> paymentLauncher;

    /**
     * Static accessor that lets the anonymous click handler reach the private launcher.
     */
    public static final ActivityResultLauncher access$getLauncher(LiveStreamActivity activity) {
        // Each accessor adds a fixed step to one counter, stores the sum mod 128 in the other and
        // may test its parity: with flowCounter at 0, 0 + 9 = 9 is odd, so the launcher is
        // returned on the first branch.
        int i = flowIndex + 51;
        flowCounter = i % 128;
        ActivityResultLauncher<PaymentServiceInput> launcher = activity.paymentLauncher;
        int i2 = flowCounter + 9;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return launcher;
        }
        int trap = 84 / 0;
        return launcher;
    }

    /**
     * Sets the fixed field values and registers the payment launcher while the activity is being
     * constructed.
     */
    public LiveStreamActivity() {
        new LinkedHashMap<>();
        requestParams = new HashMap<>();
        aspectRatio = 0.5625F;
        matchId = "0";
        sessionToken = "";
        apiKey = "";
        // The FCPaymentAdapter contract turns a PaymentServiceInput into the payment screen and
        // hands the outcome to onPaymentResult, which only logs it.
        ActivityResultLauncher<PaymentServiceInput> launcher = registerForActivityResult(new FCPaymentAdapter(),
                result -> {
                    int i = flowCounter + 55;
                    flowIndex = i % 128;
                    onPaymentResult(result);
                    int i2 = flowCounter + 113;
                    flowIndex = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((LiveStreamActivity) null).superHashCode();
                    }
                });
        // Stops construction if registration returned null; the string is used only as the message
        // for that case.
        Intrinsics.checkNotNullExpressionValue(launcher,
                "registerForActivityResul\u2026y::class.java))\n        }");
        paymentLauncher = launcher;
    }

    /**
     * Static accessor that lets the load callback write the private source field.
     */
    public static final void access$setVideoSource(LiveStreamActivity activity, VideoSource videoSource) {
        int i = flowCounter + 91;
        flowIndex = i % 128;
        activity.videoSource = videoSource;
        int i2 = flowIndex + 105;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Lets both the click handler and the load callback run the private startPlayback.
     */
    public static final void access$startPlaybackFor(LiveStreamActivity activity) {
        int i = flowCounter + 95;
        flowIndex = i % 128;
        // The parity is captured before the call because startPlayback itself rewrites both
        // counters.
        boolean trapped = i % 2 == 0;
        activity.startPlayback();
        if (trapped) {
            ((LiveStreamActivity) null).superHashCode();
        }
        int i2 = flowCounter + 43;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int trap = 65 / 0;
    }

    /**
     * Static accessor that lets the load callback read back the source it just stored.
     */
    public static final VideoSource access$getVideoSource(LiveStreamActivity activity) {
        int i = flowCounter + 85;
        flowIndex = i % 128;
        VideoSource source = activity.videoSource;
        int i2 = flowCounter + 15;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return source;
        }
        ((LiveStreamActivity) null).superHashCode();
        return source;
    }

    /**
     * Rejects a null player through checkNotNullParameter; "<set-?>" is the parameter label used
     * in that check.
     */
    public final void setVideoPlayer(FCVideoPlayer player) {
        int i = flowCounter + 3;
        flowIndex = i % 128;
        Intrinsics.checkNotNullParameter(player, "<set-?>");
        videoPlayer = player;
        int i2 = flowCounter + 121;
        flowIndex = i2 % 128;
    }

    /**
     * A missing player is passed to throwUninitializedPropertyAccessException with the property
     * name; the null return is reached only if that call returns.
     */
    public final FCVideoPlayer getVideoPlayer() {
        FCVideoPlayer player = videoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fcVideoPlayer");
            return null;
        }
        int i = flowIndex + 119;
        flowCounter = i % 128;
        int i2 = flowIndex + 17;
        flowCounter = i2 % 128;
        return player;
    }

    /**
     * Like getVideoPlayer: a missing controls view goes to the uninitialized-property call before
     * anything is returned.
     */
    public final FCPlayerControls getControls() {
        int i = flowCounter + 109;
        flowIndex = i % 128;
        FCPlayerControls playerControls = controls;
        if (playerControls != null) {
            int i2 = flowCounter + 71;
            flowIndex = i2 % 128;
            return playerControls;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fcPlayerControls");
        return null;
    }

    public final void setControls(FCPlayerControls playerControls) {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        Intrinsics.checkNotNullParameter(playerControls, "<set-?>");
        controls = playerControls;
        int i2 = flowCounter + 21;
        flowIndex = i2 % 128;
    }

    /**
     * Returns the binding set in onCreate; every view and binding-variable access in the class
     * goes through here.
     */
    public final ActivityLiveStreamBinding getBinding() {
        int i = flowCounter + 81;
        flowIndex = i % 128;
        ActivityLiveStreamBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
        int i2 = flowIndex + 97;
        flowCounter = i2 % 128;
        return current;
    }

    public final void setBinding(ActivityLiveStreamBinding binding) {
        int i = flowIndex + 79;
        flowCounter = i % 128;
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        int i2 = flowCounter + 1;
        flowIndex = i2 % 128;
    }

    /**
     * Logs the payment result's string form; String.valueOf prints "null" for a null result
     * instead of failing.
     */
    private static final void onPaymentResult(PaymentServiceResult paymentServiceResult) {
        int i = flowIndex + 67;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            Logger.log(String.valueOf(paymentServiceResult));
        } else {
            Logger.log(String.valueOf(paymentServiceResult));
            int trap = 76 / 0;
        }
        int i1 = flowIndex + 107;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int trap = 98 / 0;
        }
    }

    /**
     * Order matters here: the binding must be set before bindCallbacks and any getBinding call,
     * and the controls and player must be set before resizeViews, which reads both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.matchId = String.valueOf(getIntent().getStringExtra("matchId"));
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(1);
        ViewDataBinding binding = DataBindingUtil.setContentView((Activity) this, AppResources.layout.activity_live_stream);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.l\u2026out.activity_live_stream)");
        setBinding((ActivityLiveStreamBinding) binding);
        bindCallbacks();
        // The layout shows its loading state until a load callback clears this flag.
        getBinding().setVariable(BindingIds.loading, true);
        getBinding().closeButton.setOnClickListener(new CloseClickListener(this));
        FCPlayerControls fCPlayerControls = getBinding().playerComponent;
        Intrinsics.checkNotNullExpressionValue(fCPlayerControls, "binding.playerComponent");
        setControls(fCPlayerControls);
        FCVideoPlayer fCVideoPlayer = getBinding().alnerenVideoView;
        Intrinsics.checkNotNullExpressionValue(fCVideoPlayer, "binding.alnerenVideoView");
        setVideoPlayer(fCVideoPlayer);
        resizeViews();
        // The controls get the player before initPlayer runs, so they are attached before playback
        // can begin.
        getControls().setPlayer(getVideoPlayer());
        getControls().setOnFullScreenModeChangedListener((FCPlayerControls.OnFullScreenModeChangedListener) this);
        getVideoPlayer().initPlayer();
        this.requestParams.put("appName", "PartnerSDK");
        this.requestParams.put("screenName", "PartnerSDK");
        this.requestParams.put("appVersion", "PartnerSDK");
        // The fifth key is produced by decodeString instead of being written out; like the other
        // keys it maps to the fixed value "PartnerSDK".
        this.requestParams.put(decodeString(new char[]{}, new char[]{}, (char) (26099 - ExpandableListView.getPackedPositionType(0L)), new char[]{}, getResources().getString(R.string.exo_item_list).substring(0, 10).length() - 10).intern(), "PartnerSDK");
        this.requestParams.put("userId", "");
        // The service is started here, before onResume can call loadMatchData, so each load runs
        // against a configured service.
        ClientConfig config = new ClientConfig.Builder(this.apiKey, this.sessionToken).build();
        MatchService.Companion.getInstance();
        MatchService.start(config);
        int i = flowIndex + 103;
        flowCounter = i % 128;
    }

    /**
     * Hides the player controls; it is reached only through the public start method.
     */
    private static void prepare(LiveStreamActivity activity) {
        int i = flowIndex + 53;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.getControls().hide();
            int trap = 59 / 0;
        } else {
            Intrinsics.checkNotNullParameter(activity, "");
            activity.getControls().hide();
        }
        int i1 = flowIndex + 55;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Stores the handler as a binding variable, so the layout's click bindings call these two
     * methods.
     */
    private final void bindCallbacks() {
        getBinding().setVariable(BindingIds.clickHandler, new LiveStreamClickHandler() {
            @Override
            public void onGetPassClicked() {
                Logger.log("getLiveStreampass");
                // Uses the match cached by the service singleton; before onSuccess has delivered a
                // match this is null and the click does nothing.
                MatchResponseQuery.Match match = MatchService.Companion.getInstance().getMatch();
                if (match != null) {
                    // The extras travel inside PaymentServiceInput as a Serializable, which
                    // HashMap satisfies.
                    HashMap<String, Object> extras = new HashMap<>();
                    extras.put("matchId", match.id);
                    extras.put("tourId", match.tour.id);
                    extras.put("sessionID", "");
                    extras.put("siteType", "fc_sdk");
                    LiveStreamActivity.access$getLauncher(LiveStreamActivity.this)
                            .launch(new PaymentServiceInput(match.id, (Serializable) extras, false, 4, null));
                }
            }

            @Override
            public void onStartMatchClicked() {
                Logger.log("start match");
                LiveStreamActivity.access$startPlaybackFor(LiveStreamActivity.this);
            }
        });
        int i = flowCounter + 79;
        flowIndex = i % 128;
    }

    /**
     * Sets the loading flag, builds the request from matchId and requestParams, and starts an
     * asynchronous load whose results come back through the callback below.
     */
    private final void loadMatchData() {
        getBinding().setVariable(BindingIds.loading, true);
        // Throws NumberFormatException when matchId is not an integer string, for example "null"
        // when the intent had no extra.
        int parsedMatchId = Integer.parseInt(this.matchId);
        String daiType = DAISDKType.IMA_DAI_CORE.name();
        Map<String, Object> params = this.requestParams;
        LiveStreamParams liveStreamParams = new LiveStreamParams(parsedMatchId, true, daiType, params, null, null, null, false, false, false, null, 2032);
        MatchService.Companion.getInstance().load(liveStreamParams, new MatchLoadCallback() {
            // The callback keeps its own counters, separate from the activity's flowIndex and
            // flowCounter.
            private static int callbackCounter;
            private static boolean useByteKey = true;
            private static boolean useCharKey = true;
            private static int callbackIndex = 1;
            private static int keyOffset = 98;
            // keyTable, keyOffset, useByteKey and useCharKey are the only inputs to decode besides
            // its arguments.
            private static char[] keyTable = {};

            @Override
            public void onSourceLoaded(VideoSource source) {
                int i = callbackIndex + 83;
                callbackCounter = i % 128;
                if (i % 2 == 0) {
                    Intrinsics.checkNotNullParameter(source,
                            decode(null, Color.rgb(0, 0, 0) + 16777343, null, new byte[]{}).intern());
                    LiveStreamActivity.access$setVideoSource(LiveStreamActivity.this, source);
                    if (LiveStreamActivity.access$getVideoSource(LiveStreamActivity.this) == null) {
                        return;
                    }
                } else {
                    Intrinsics.checkNotNullParameter(source,
                            decode(null, 16777343 << Color.rgb(1, 1, 1), null, new byte[]{}).intern());
                    LiveStreamActivity.access$setVideoSource(LiveStreamActivity.this, source);
                    if (LiveStreamActivity.access$getVideoSource(LiveStreamActivity.this) == null) {
                        return;
                    }
                }
                VideoSource loaded = LiveStreamActivity.access$getVideoSource(LiveStreamActivity.this);
                Logger.log("on success load data " + loaded);
                // The loading flag is cleared before startPlayback, which then shows loadingView
                // itself while the player prepares.
                LiveStreamActivity.this.getBinding().setVariable(BindingIds.loading, false);
                LiveStreamActivity.access$startPlaybackFor(LiveStreamActivity.this);
                int i1 = callbackCounter + 77;
                callbackIndex = i1 % 128;
            }

            @Override
            public void onError(ApolloException e) {
                int i = callbackCounter + 113;
                callbackIndex = i % 128;
                ViewDataBinding binding;
                int variableId;
                boolean loading;
                if (i % 2 != 0) {
                    Intrinsics.checkNotNullParameter(e, "");
                    Logger.error("failure fetching data", (Throwable) e);
                    binding = LiveStreamActivity.this.getBinding();
                    variableId = BindingIds.loading;
                    loading = false;
                } else {
                    Intrinsics.checkNotNullParameter(e, "");
                    Logger.error("failure fetching data", (Throwable) e);
                    binding = LiveStreamActivity.this.getBinding();
                    variableId = BindingIds.loading;
                    loading = true;
                }
                binding.setVariable(variableId, loading);
                int i2 = callbackCounter + 111;
                callbackIndex = i2 % 128;
            }

            @Override
            public void onSuccess(MatchResponseQuery.Match match) {
                Intrinsics.checkNotNullParameter(match, "match");
                Logger.log("match response " + match);
                LiveStreamActivity.this.getBinding().setVariable(BindingIds.loading, false);
                LiveStreamActivity.this.getBinding().setVariable(BindingIds.match, match);
                int i = callbackIndex + 63;
                callbackCounter = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

            @Override
            public void onMessage(String msg) {
                int i = callbackCounter + 95;
                callbackIndex = i % 128;
                Intrinsics.checkNotNullParameter(msg, "msg");
                ToastUtils.showToast((Context) LiveStreamActivity.this, msg);
                int i1 = callbackCounter + 7;
                callbackIndex = i1 % 128;
                if (i1 % 2 == 0) {
                    int trap = 63 / 0;
                }
            }

            // Rebuilds a string from one input array, chosen by the two flags; since useByteKey
            // starts true and nothing in this class changes it, only the byte branch runs here.
            private static String decode(int[] ints, int offset, char[] chars, byte[] bytes) {
                String result;
                // The shared cursor DecodeState.index is static, so the lock keeps concurrent
                // calls from moving it under each other.
                synchronized (DecodeState.LOCK) {
                    char[] table = keyTable;
                    int shift = keyOffset;
                    if (useByteKey) {
                        // The output has the same length as the input, so an empty array gives an
                        // empty string.
                        char[] out = new char[DecodeState.length = bytes.length];
                        DecodeState.index = 0;
                        while (DecodeState.index < DecodeState.length) {
                            // Input is read back to front: with three bytes, out[0] is built from
                            // bytes[2], adjusted by offset, looked up in keyTable and lowered by
                            // keyOffset.
                            out[DecodeState.index] = (char) (table[bytes[DecodeState.length - 1
                                    - DecodeState.index] + offset] - shift);
                            DecodeState.index++;
                        }
                        return new String(out);
                    }
                    if (useCharKey) {
                        char[] out = new char[DecodeState.length = chars.length];
                        DecodeState.index = 0;
                        while (DecodeState.index < DecodeState.length) {
                            out[DecodeState.index] = (char) (table[chars[DecodeState.length - 1
                                    - DecodeState.index] - offset] - shift);
                            DecodeState.index++;
                        }
                        return new String(out);
                    }
                    char[] out = new char[DecodeState.length = ints.length];
                    DecodeState.index = 0;
                    while (DecodeState.index < DecodeState.length) {
                        out[DecodeState.index] = (char) (table[ints[DecodeState.length - 1
                                - DecodeState.index] - offset] - shift);
                        DecodeState.index++;
                    }
                    result = new String(out);
                }
                return result;
            }
        });
        int i = flowCounter + 11;
        flowIndex = i % 128;
    }

    /**
     * Checks for a source, then marks playback as started, switches the visible panels and gives
     * the source to the player.
     */
    private final void startPlayback() {
        int i = flowIndex + 89;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // With no source it shows a toast and returns without setting dataLoaded, so the next
            // onResume loads again.
            if (this.videoSource == null) {
                ToastUtils.showToast((Context) this, AppResources.string.live_stream_unavailable);
                int i1 = flowCounter + 43;
                flowIndex = i1 % 128;
                return;
            }
        } else {
            VideoSource current = this.videoSource;
            int length = ((Object[]) null).length;
            if (current == null) {
                ToastUtils.showToast((Context) this, AppResources.string.live_stream_unavailable);
                int i1 = flowCounter + 43;
                flowIndex = i1 % 128;
                return;
            }
        }
        // From here on onResume no longer reloads match data.
        this.dataLoaded = true;
        this.getBinding().setVariable(BindingIds.started, true);
        // 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE: the placeholder keeps its space while
        // the other panels collapse.
        this.getBinding().loadingView.setVisibility(0);
        this.getBinding().placeholderView.setVisibility(4);
        this.getBinding().bottomDivider.setVisibility(8);
        this.getBinding().overlayView.setVisibility(8);
        this.getBinding().webView.setVisibility(8);
        this.getBinding().errorView.setVisibility(8);
        this.getBinding().infoView.setVisibility(8);
        this.getBinding().unavailableView.setVisibility(8);
        VideoSource source = this.videoSource;
        // The source is read again after the null guard and checked once more before use.
        Intrinsics.checkNotNull(source);
        // The player type is set on the source before setSource, so the player receives the source
        // already tagged.
        source.setPlayerType(PlayerType.ALNEREN);
        FCVideoPlayer player = this.getVideoPlayer();
        VideoSource playerSource = this.videoSource;
        Intrinsics.checkNotNull(playerSource);
        player.setSource(playerSource);
        int i1 = flowCounter + 43;
        flowIndex = i1 % 128;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int i = flowCounter + 65;
        flowIndex = i % 128;
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == 2) {
            int i2 = flowCounter + 87;
            flowIndex = i2 % 128;
            this.hideSystemUi();
            // After rotating to a 1920 px wide screen, the player height becomes (int)(1920 *
            // 0.5625) = 1080.
            this.resizeViews();
        } else {
            this.resizeViews();
        }
        int i2 = flowIndex + 73;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * The player hears about the resume first; then a load starts if playback has not begun yet.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.getVideoPlayer().onHostResume();
        if (!this.dataLoaded) {
            int i2 = flowCounter + 103;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                this.loadMatchData();
            } else {
                this.loadMatchData();
                int length = ((Object[]) null).length;
            }
        }
        int i1 = flowIndex + 85;
        flowCounter = i1 % 128;
    }

    @Override
    public void onPause() {
        int i = flowCounter + 89;
        flowIndex = i % 128;
        super.onPause();
        this.getVideoPlayer().onHostPause();
        int i2 = flowCounter + 11;
        flowIndex = i2 % 128;
    }

    @Override
    public void onDestroy() {
        int i = flowCounter + 83;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            super.onDestroy();
            this.getVideoPlayer().release();
        } else {
            super.onDestroy();
            this.getVideoPlayer().release();
            int trap = 22 / 0;
        }
        int i1 = flowIndex + 9;
        flowCounter = i1 % 128;
    }

    @Override
    public void onFullScreenModeChanged(boolean isFullScreen) {
        int i = flowCounter + 107;
        flowIndex = i % 128;
        this.setRequestedOrientation(!isFullScreen ? 1 : 0);
        int i2 = flowCounter + 71;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        ((LiveStreamActivity) null).superHashCode();
    }

    /**
     * Applies one of two system-UI flag sets to the decor view, chosen by the parity of flowIndex
     * + 79.
     */
    private final void hideSystemUi() {
        int i = flowIndex + 79;
        flowCounter = i % 128;
        View decorView;
        int flags;
        if (i % 2 != 0) {
            decorView = getWindow().getDecorView();
            flags = 1777;
        } else {
            decorView = getWindow().getDecorView();
            flags = 5895;
        }
        decorView.setSystemUiVisibility(flags);
        int i2 = flowIndex + 35;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 91 / 0;
    }

    /**
     * Gives both the player and the controls a height of screen width times aspectRatio, so the
     * controls cover the same area as the video.
     */
    private final void resizeViews() {
        int i = flowIndex + 25;
        flowCounter = i % 128;
        View playerView = getVideoPlayer();
        ViewGroup.LayoutParams playerParams = getVideoPlayer().getLayoutParams();
        playerParams.height = (int) (getScreenWidth(getVideoPlayer().getContext()) * aspectRatio);
        playerView.setLayoutParams(playerParams);
        View controlsView = getControls();
        ViewGroup.LayoutParams controlsParams = getVideoPlayer().getLayoutParams();
        controlsParams.height = (int) (getScreenWidth(getVideoPlayer().getContext()) * aspectRatio);
        controlsView.setLayoutParams(controlsParams);
        int i2 = flowIndex + 11;
        flowCounter = i2 % 128;
    }

    /**
     * Returns the screen width in pixels, or 0 when the context is null, which makes the computed
     * view height 0.
     */
    private static float getScreenWidth(Context context) {
        int i = flowIndex + 79;
        flowCounter = i % 128;
        if (context != null) {
            return context.getResources().getDisplayMetrics().widthPixels;
        }
        int i1 = flowIndex + 55;
        flowCounter = i1 % 128;
        return 0.0F;
    }

    /**
     * Works on clones of key and seed, so the caller's arrays stay unchanged; mask is XORed into
     * the first key char and shift is added to the third seed char before the loop.
     */
    private static String decodeString(char[] input, char[] seed, char mask, char[] key, int shift) {
        String result;
        synchronized (ViewSettings.LOCK) {
            // For non-empty input, key and seed need at least four elements, because the loop
            // indexes them with values 0 to 3.
            char[] keyCopy = key.clone();
            char[] seedCopy = seed.clone();
            keyCopy[0] = (char) (mask ^ keyCopy[0]);
            seedCopy[2] += (char) shift;
            int length = input.length;
            char[] out = new char[length];
            ViewSettings.index = 0;
            while (ViewSettings.index < length) {
                // The slots rotate: index 0 reads seed slot 2 and writes slot 3, while index 1
                // reads slot 3 and writes slot 0.
                int next = (ViewSettings.index + 2) % 4;
                int slot = (ViewSettings.index + 3) % 4;
                // Each step works mod 65535, so the stored value always fits in a char; the new
                // key value then replaces keyCopy[slot] and is XORed into the output.
                ViewSettings.last = (char) ((keyCopy[ViewSettings.index % 4] * 32718 + seedCopy[next]) % 65535);
                seedCopy[slot] = (char) ((keyCopy[slot] * 32718 + seedCopy[next]) / 65535);
                keyCopy[slot] = ViewSettings.last;
                int position = ViewSettings.index;
                char encoded = input[ViewSettings.index];
                out[position] = (char) (int) (keyCopy[slot] ^ encoded ^ keyE ^ keyD ^ keyB);
                ViewSettings.index++;
            }
            result = new String(out);
        }
        return result;
    }

    /**
     * Public entry point that runs prepare and so hides the player controls.
     */
    public static void start(LiveStreamActivity activity) {
        int i = flowIndex + 93;
        flowCounter = i % 128;
        prepare(activity);
        int i1 = flowCounter + 89;
        flowIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the hashCode inherited from the superclass for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
