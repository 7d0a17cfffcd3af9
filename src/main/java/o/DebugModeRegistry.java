/*
 * Builds the list of DebugMode instances to use. A fixed set of candidates is filtered by the
 * config, and then one extra mode is appended for each id the config returns, so the filtered
 * candidates always come first.
 */
package o;

import com.datadog.trace.api.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DebugModeRegistry {

    public static List<DebugMode> collectModes() {
        List<DebugMode> modes = new ArrayList<>();
        List<DebugMode> taintModes = Arrays.asList(
                new getNanoTime(),
                new getTargetPosition(),
                new isAttachedToWindow(),
                new getTransition(),
                new getViewVelocity(),
                new getViewVelocity("service", false),
                new getTransitionState());

        // a mode is kept when the config enables its simple class name
        for (DebugMode debugMode : taintModes) {
            // Both getViewVelocity candidates have the same simple name, so the config keeps or
            // drops them together.
            if (Config.InstrumentAction().Instrument(debugMode.getClass().getSimpleName())) {
                modes.add(debugMode);
            }
        }

        // A repeated id in the config yields a repeated mode.
        for (String sinkId : Config.InstrumentAction().HaptikSDK$d()) {
            modes.add(new getViewVelocity(sinkId, true));
        }

        return modes;
    }
}
