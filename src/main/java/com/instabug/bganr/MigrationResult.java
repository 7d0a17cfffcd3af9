/*
 * Pairs the ANR incidents produced by a migration with the list of sessions that were migrated.
 * The class gives value semantics over both lists. The lists are kept as passed in, so later
 * changes by the caller show through here.
 */
package com.instabug.bganr;

import com.instabug.anr.model.AnrIncident;

import java.util.List;

import o.addFragmentOnAttachListener;

public final class MigrationResult {
    private final List incidents;
    private final List migratedSessions;

    public MigrationResult(List<AnrIncident> list, List<String> list2) {
        addFragmentOnAttachListener.Instrument(list, "incidents");
        addFragmentOnAttachListener.Instrument(list2, "migratedSessions");
        this.incidents = list;
        this.migratedSessions = list2;
    }

    public final List<AnrIncident> getIncidents() {
        return this.incidents;
    }

    public final List<String> getMigratedSessions() {
        return this.migratedSessions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationResult)) {
            return false;
        }
        MigrationResult migrationResult = (MigrationResult) obj;
        // Equality needs both lists to match under addFragmentOnAttachListener.valueOf, with
        // incidents checked first.
        if (!addFragmentOnAttachListener.valueOf(this.incidents, migrationResult.incidents)) {
            return false;
        }
        return addFragmentOnAttachListener.valueOf(this.migratedSessions, migrationResult.migratedSessions);
    }

    @Override
    public int hashCode() {
        // Example: an incidents hash of 2 and a sessions hash of 5 give 2*31+5 = 67.
        return (this.incidents.hashCode() * 31) + this.migratedSessions.hashCode();
    }

    @Override
    public String toString() {
        return "MigrationResult(incidents=" + this.incidents + ", migratedSessions=" + this.migratedSessions + ')';
    }
}
