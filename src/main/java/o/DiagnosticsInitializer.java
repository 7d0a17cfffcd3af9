package o;

import com.facebook.internal.FeatureManager;

public final class DiagnosticsInitializer {
    public static final DiagnosticsInitializer INSTANCE = new DiagnosticsInitializer();

    private DiagnosticsInitializer() {
    }

    public static final void init() {

        // Nothing is registered when reporting is off, so no feature check or listener runs at
        // all.
        if (!ReportingSettings.isReportingEnabled()) {
            return;
        }

        // Each feature is checked on its own; the listener gets the check result and enables its
        // controller only when true.
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, z -> crashReportListener(z));
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, z -> errorReportListener(z));
        FeatureManager.checkFeature(FeatureManager.Feature.AnrReport, z -> anrReportListener(z));
    }

    private static final void crashReportListener(boolean z) {
        if (z) {
            CrashReportHandler.Companion.enable();
            // Crash shield and thread checks are tied to crash reporting: they are never enabled
            // unless crash reporting is.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShieldAnalyzer.enable();
                CrashShieldController.enable();
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckController.enable();
            }
        }
    }

    private static final void errorReportListener(boolean z) {
        if (z) {
            ErrorReportController.enable();
        }
    }

    private static final void anrReportListener(boolean z) {
        if (z) {
            AnrReportController.enable();
        }
    }
}
