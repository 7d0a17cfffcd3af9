/*
 * Turns a Firebase Performance Trace into a NestedScrollingParentHelper through its builder. The
 * builder takes values read from the trace, one entry per counter, the converted form of each
 * subtrace, and the trace's sessions when PerfSession.values returns an array.
 */
package o;

import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;

import java.util.Arrays;
import java.util.List;

public class TraceConverter {

    private final Trace trace;

    public TraceConverter(Trace trace){
        this.trace = trace;
    }

    public NestedScrollingParentHelper toProto() {
        NestedScrollingParentHelper.valueOf builder = NestedScrollingParentHelper.InstrumentAction()
                .InstrumentAction(trace.ah$a())
                .$values(trace.ah$b().values())
                .InstrumentAction(trace.ah$b().values(trace.ag$a()));
        for(Counter counter : trace.InstrumentAction().values()) {
            builder.valueOf(counter.$values(), counter.values());
        }
        List<Trace> list = trace.HaptikSDK$d();
        if (!list.isEmpty()) {
            // Each subtrace goes through a new converter, so nested traces are converted
            // recursively to any depth.
            for(Trace trace : list) {
                builder.$values(new TraceConverter(trace).toProto());
            }
        }
        builder.valueOf(trace.$values());
        NestedScrollingParent[] perfSessions = PerfSession.values(trace.HaptikSDK$a());
        // A null array from PerfSession.values adds no sessions.
        if (perfSessions != null) {
            builder.$values(Arrays.asList(perfSessions));
        }
        return (NestedScrollingParentHelper) builder.InstrumentAction();
    }


}
