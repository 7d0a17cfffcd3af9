/*
 * Routes file requests between two orchestrations by the current tracking consent: each write goes
 * to granted or pending as consent stands at that call, and reads come from granted only.
 */
package o;

import com.datadog.android.privacy.TrackingConsent;

import java.io.File;

/**
 * Writes to the granted orchestration while tracking consent is granted, otherwise to the pending
 * one; only granted data is read. Data kept while pending is moved over once consent is granted.
 */
public final class getListOfAttributes implements FileOrchestration {
    private final SetBias consentProvider;
    private final FileOrchestration pending;
    private final FileOrchestration granted;
    private final getActionType migrator;

    public getListOfAttributes(SetBias consentProvider, FileOrchestration pending, FileOrchestration granted, getActionType migrator) {
        this.consentProvider = consentProvider;
        this.pending = pending;
        this.granted = granted;
        this.migrator = migrator;
        // When consent is already granted at construction, pending data is handed to the migrator
        // before any file is served.
        if (consentProvider.getConsent() == TrackingConsent.GRANTED) {
            migrator.migrate(pending, granted);
        }
    }

    @Override
    public File getWritableFile(int dataSize) {
        // Consent is read on every call, so a change applies from the next write; any state other
        // than GRANTED writes to pending.
        return (consentProvider.getConsent() == TrackingConsent.GRANTED ? granted : pending).getWritableFile(dataSize);
    }

    @Override
    public File getReadableFile() {
        // Pending data is never served for reading, whatever the consent.
        return granted.getReadableFile();
    }
}
