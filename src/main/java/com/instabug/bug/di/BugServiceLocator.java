/*
 * Static locator for the bug-reporting module's shared services. Caches, the reporting facade and
 * the user consent manager are created lazily on first request and then reused. Onboarding
 * settings and repro configurations come from their INSTANCE singletons, and the repro proxy and
 * screenshot cache directory come from CoreServiceLocator. A report is created by building the
 * facade, which first builds the consent manager, which in turn is given the shared repro
 * configurations.
 */
package com.instabug.bug.di;

import androidx.annotation.Nullable;

import com.instabug.bug.cache.AttachmentCache;
import com.instabug.bug.cache.BugCache;
import com.instabug.bug.cache.DefaultBugCache;
import com.instabug.bug.cache.ReportCache;
import com.instabug.bug.configurations.OnboardingSettings;
import com.instabug.bug.configurations.OnboardingSettingsImpl;
import com.instabug.bug.configurations.ReproConfigurations;
import com.instabug.bug.configurations.ReproConfigurationsImpl;
import com.instabug.bug.userConsent.UserConsentManager;
import com.instabug.bug.userConsent.UserConsentManagerImpl;
import com.instabug.bug.userConsent.UserConsentRepository;
import com.instabug.bug.view.reporting.ReportRequest;
import com.instabug.bug.view.reporting.ReportResult;
import com.instabug.bug.view.reporting.ReportingFacade;
import com.instabug.bug.view.reporting.ReportingFacadeImpl;
import com.instabug.library.WatchableSpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.visualusersteps.ReproCapturingProxy;

public abstract class BugServiceLocator {

    /**
     * Each nullable field stays null until its getter first runs, and holds that same instance for
     * every later call.
     */
    @Nullable private static BugCache bugCache;
    @Nullable private static BugCache attachmentCache;
    @Nullable private static ReportCache reportCache;
    private static UserConsentManager userConsentManager;
    @Nullable private static ReportingFacade reportingFacade;

    public static BugCache getBugCache() {
        if (bugCache == null) {
            bugCache = new DefaultBugCache();
        }
        return bugCache;
    }

    /**
     * The first report also builds the facade and, through it, the user consent manager the facade
     * is constructed with.
     */
    public static ReportResult createReport(ReportRequest reportRequest) {
        return getReportingFacade().createReport(reportRequest);
    }

    public static ReportCache getReportCache() {
        if (reportCache == null) {
            reportCache = new ReportCache();
        }
        return reportCache;
    }

    public static BugCache getAttachmentCache() {
        if (attachmentCache == null) {
            attachmentCache = new AttachmentCache();
        }
        return attachmentCache;
    }

    public static OnboardingSettings getOnboardingSettings() {
        return OnboardingSettingsImpl.INSTANCE;
    }

    /**
     * The consent manager and its repository are both given this same shared instance.
     */
    public static ReproConfigurations getReproConfigurations() {
        return ReproConfigurationsImpl.INSTANCE;
    }

    private static ReportingFacade getReportingFacade() {
        if (reportingFacade == null) {
            reportingFacade = new ReportingFacadeImpl(getUserConsentManager());
        }
        return reportingFacade;
    }

    /**
     * Not cached here; each call asks CoreServiceLocator again.
     */
    public static ReproCapturingProxy getReproProxy() {
        return CoreServiceLocator.getReproCompositeProxy();
    }

    public static WatchableSpansCacheDirectory getScreenshotsCacheDir() {
        return CoreServiceLocator.getReproScreenshotsCacheDir();
    }

    /**
     * Built once: the manager and its repository both wrap getReproConfigurations(), and later
     * calls return the cached manager.
     */
    public static UserConsentManager getUserConsentManager() {
        if (userConsentManager == null) {
            userConsentManager =
                    (new UserConsentManagerImpl(getReproConfigurations(),
                    new UserConsentRepository(getReproConfigurations())));
        }
        return userConsentManager;
    }
}
