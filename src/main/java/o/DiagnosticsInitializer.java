/*
 * Switches on Facebook SDK diagnostics, but only when automatic app-event logging is enabled. It
 * registers one feature-check callback each for crash, error and ANR reporting, and each listener
 * enables its handlers only when its feature is reported on. Thread checking and crash shielding
 * hang off the crash-report listener, so they stay off whenever crash reporting is off, whatever
 * their own feature flags say.
 */
package o;

import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler;

public final class DiagnosticsInitializer {
    public static final DiagnosticsInitializer INSTANCE = new DiagnosticsInitializer();

    private DiagnosticsInitializer() {
    }

    public static final void init() {

        // With automatic logging disabled, no feature is checked and no handler is enabled.
        if (!FacebookSdk.getAutoLogAppEventsEnabled()) {
            return;
        }

        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, z -> crashReportListener(z));
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, z -> errorReportListener(z));
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, z -> anrReportListener(z));
    }

    private static final void crashReportListener(boolean z) {
        if (z) {
            com.facebook.internal.instrument.crashreport.CrashHandler.Companion.enable();
            // CrashHandler here resolves to a class in this package, not the SDK crash handler
            // enabled on the line above. It is enabled only together with ExceptionAnalyzer.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                ExceptionAnalyzer.enable();
                CrashHandler.enable();
            }
            // This flag is consulted only after the crash-report feature has come back enabled.
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHandler.enable();
            }
        }
    }

    private static final void errorReportListener(boolean z) {
        if (z) {
            ErrorReportHandler.enable();
        }
    }

    private static final void anrReportListener(boolean z) {
        if (z) {
            ANRHandler.enable();
        }
    }
}
