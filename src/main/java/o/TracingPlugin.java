/*
 * Holds everything the plugin is built with in final fields, with TraceRecord as its Plugin type
 * argument. The constructor is the only code, and no field is read here. The settings and options
 * are kept as two separate maps, and nothing merges them.
 */
package o;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The tracing plugin that TracingFactory makes: a holder of the collaborators, settings and
 * options it is given.
 */
public final class TracingPlugin implements Plugin<TraceRecord> {
    private final showForActionMode eventStore;
    private final Context context;
    private final ExecutorService executorService;
    private final String key;
    private final ExperimentsPlugin evaluator;
    private final TraceEncoder encoder;
    private final getLastVerticalMeasureSpec sessionState;
    private final String clientId;
    private final Map<String, Object> settings;
    private final Map<String, Object> options;
    private final CompletionListener completionListener;

    /**
     * Each argument is kept as given, with no null checks or copies. The settings and options maps
     * are shared with the caller, so any later change the caller makes to them shows through these
     * fields.
     */
    public TracingPlugin(showForActionMode eventStore, Context context, ExecutorService executorService, String key,
                         ExperimentsPlugin evaluator, TraceEncoder encoder, getLastVerticalMeasureSpec sessionState,
                         String clientId, Map<String, Object> settings, Map<String, Object> options,
                         CompletionListener completionListener) {
        this.eventStore = eventStore;
        this.context = context;
        this.executorService = executorService;
        this.key = key;
        this.evaluator = evaluator;
        this.encoder = encoder;
        this.sessionState = sessionState;
        this.clientId = clientId;
        this.settings = settings;
        this.options = options;
        this.completionListener = completionListener;
    }
}
