/*
 * Caches collaborators taken from a source object at construction and wires them into a tree of
 * components through create methods, each of which builds new instances instead of reusing earlier
 * ones. Most builders call buildCalcCenters, so a single top-level call constructs several
 * CenterCalculator objects that share the same settings, log list and session tag. setTracker and
 * setExtraParams affect only components built after they are called. Two static flag maps are
 * shared by every instance, and release drops the source, settings and logs before resetting Flow
 * and ParameterCache.
 */
package o;

import com.conviva.api.SystemSettings;
import com.conviva.session.SessionFactory;
import com.conviva.utils.Config;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SessionBuilder {

    /**
     * Both flag maps are static, so all instances share them; each stays null until its setter
     * receives a non-empty map.
     */
    private static Map<String, Boolean> overrideFlags;
    private static Map<String, Boolean> defaultFlags;

    private Parker parker;
    private CallbackToFutureAdapter$FutureGarbageCollectedException source;
    private CancelListener cancelListener;
    private FutureProvider future;
    private CompletionState completedNormally;
    private CallbackToFutureAdapter adapter;
    private AbstractResolvableFuture$SafeAtomicHelper$$ExternalSyntheticBackportWithForwarding0 forwarder;
    private CallbackToFutureAdapter$Completer completer;
    private SystemSettings settings;
    private ListenerSet listeners;
    /**
     * Created in the constructor as a LinkedList, which drainPendingLogs relies on for its cast;
     * the same list object is handed to every CenterCalculator.
     */
    private List<String> pendingLogs;
    /**
     * Null until setTracker is called.
     */
    private String sessionTag;
    private Map<String, Object> extraParams;

    @Deprecated
    public SessionBuilder(CallbackToFutureAdapter$FutureGarbageCollectedException source, SystemSettings settings) {
        this.extraParams = null;
        this.sessionTag = null;
        this.pendingLogs = new LinkedList<>();
        this.source = source;
        // Collaborators are fetched from source once and kept in fields; the create methods never
        // ask source again.
        this.listeners = source.ah$a();
        this.cancelListener = source.ag$a();
        this.adapter = source.valueOf();
        this.parker = source.values();
        this.completer = source.Instrument();
        this.future = source.InstrumentAction();
        this.completedNormally = source.$values();
        // A null settings argument is replaced by a default SystemSettings, so getSystemSettings
        // returns non-null until release.
        this.settings = (settings != null) ? settings : new SystemSettings();
    }

    public void setTracker(String sessionTag, AbstractResolvableFuture$SafeAtomicHelper$$ExternalSyntheticBackportWithForwarding0 forwarder) {
        this.sessionTag = sessionTag;
        this.forwarder = forwarder;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public void release() {
        CallbackToFutureAdapter$FutureGarbageCollectedException source = this.source;
        if (source != null)
            source.HaptikSDK$a();
        // After release, getSystemSettings returns null and builders pass null settings, tag and
        // logs onward.
        this.source = null;
        sessionTag = null;
        settings = null;
        // Clearing the list, not only dropping the reference, empties it for any other holder of
        // the same list object.
        if (pendingLogs != null) {
            pendingLogs.clear();
            pendingLogs = null;
        }
        // These static resets run even when source was already null, so a second release still
        // performs them.
        Flow.ag$a();
        ParameterCache.reset();
    }

    /**
     * Builds a new CenterCalculator on every call, using getSystemSettings and the shared log
     * list.
     */
    public CenterCalculator buildCalcCenters() {
        return new CenterCalculator(future,
                listeners,
                getSystemSettings(),
                pendingLogs,
                sessionTag
                );
    }

    public SessionFactory createSessionFactory(AbstractResolvableFuture$SafeAtomicHelper$$ExternalSyntheticBackportWithForwarding0 tracker, Config config) {
        return new SessionFactory(tracker, config, this);
    }

    /**
     * createVerticalStyle builds its own CenterCalculator, so each rotation is given two separate
     * calculators.
     */
    public RotationComponent createRotation() {
        return new RotationComponent(buildCalcCenters(),
                createVerticalStyle(),
                this.forwarder);
    }


    /**
     * createScaleY expands through re-cache, rotation and vertical style, constructing four
     * CenterCalculator objects in all.
     */
    public Layer createLayer() {
        return new Layer(createScaleY());
    }

    public VerticalStyleComponent createVerticalStyle() {
        return new VerticalStyleComponent(buildCalcCenters(),
                adapter,
                getSystemSettings());
    }

    public ViewCacheComponent createReCacheViews() {
        return new ViewCacheComponent(buildCalcCenters(),
                createRotation(),
                getSystemSettings());
    }

    public TranslationComponent createTranslationY() {
        return new TranslationComponent(listeners);
    }

    public ScaleComponent createScaleY() {
        return new ScaleComponent(buildCalcCenters(),
                cancelListener,
                createReCacheViews());
    }

    public PostLayoutComponent createPostLayout() {
        return new PostLayoutComponent(buildCalcCenters(),
                parker,
                createLayer(),
                getSystemSettings());
    }

    /**
     * Builds six CenterCalculator objects in total: one here, one in createPostLayout and four
     * through createLayer.
     */
    public Config createConfig() {
        return new Config(buildCalcCenters(),
                createPostLayout(),
                createJsonCodec());
    }

    /**
     * extraParams is read at this point, so setExtraParams must precede this call to reach the new
     * component.
     */
    public PreDrawComponent createPreDraw() {
        return new PreDrawComponent(buildCalcCenters(),
                completer,
                createReCacheViews(),
                extraParams);
    }

    public CallbackToFutureAdapter$Completer getCompleter() {
        return completer;
    }

    public HorizontalStyleComponent createFirstHorizontalStyle() {
        return new HorizontalStyleComponent();
    }

    public CompletionState getCompletedNormally() {
        return completedNormally;
    }

    public CallbackToFutureAdapter$SafeFuture$1 createJsonCodec() {
        return new DirectExecutor();
    }

    /**
     * Returns a snapshot and empties the shared list, so each entry is drained once; logs [a, b]
     * drain to [a, b] and the next call gives []. Call only before release, which sets the list to
     * null.
     */
    public List<String> drainPendingLogs() {
        LinkedList<String> clonedLogsList = (LinkedList<String>) ((LinkedList<String>)pendingLogs).clone();
        pendingLogs.clear();
        return clonedLogsList;
    }

    public SystemSettings getSystemSettings() {
        return settings;
    }

    public static void setOverrideFlags(Map<String, Boolean> flags) {
        // Null or empty input is ignored and leaves earlier flags in place; otherwise the entries
        // are copied, so later edits to the caller's map do not change the stored flags.
        if ((flags != null) && (flags.size() != 0)) {
            if(SessionBuilder.overrideFlags == null) {
                SessionBuilder.overrideFlags = new HashMap<>(flags);
            } else {
                // Reusing the existing map means a reference obtained earlier from getSignupData
                // sees the new entries.
                SessionBuilder.overrideFlags.clear();
                SessionBuilder.overrideFlags.putAll(flags);
            }
        }
    }

    /**
     * Returns the live static map, not a copy, and null before any non-empty setOverrideFlags
     * call.
     */
    public Map<String, Boolean> getSignupData() {
        return SessionBuilder.overrideFlags;
    }

    public static void setDefaultFlags(Map<String, Boolean> flags) {
        // Same replace-all rules as setOverrideFlags, applied to the default map.
        if ((flags != null) && (flags.size() != 0)) {
            if(SessionBuilder.defaultFlags == null) {
                SessionBuilder.defaultFlags = new HashMap<>(flags);
            } else {
                SessionBuilder.defaultFlags.clear();
                SessionBuilder.defaultFlags.putAll(flags);
            }
        }
    }

    /**
     * Returns the live static default map, null until setDefaultFlags receives a non-empty map.
     */
    public Map<String, Boolean> getInitSettings() {
        return SessionBuilder.defaultFlags;
    }
}
