/*
 * Represents one termination incident: its metadata and id, a type that is always Termination, an
 * upload status that starts at 1, and optional description, message, uri and state. Attachments
 * are kept in an inner BasicAttachmentsHolder, and the three attachment methods pass straight
 * through to it. The state is not set directly; refreshState loads it from whatever uri is set at
 * that moment, so setUri has to run first, and clearState drops it again. The disk directory comes
 * from the type name and the id, and equality and hashing use only the metadata and the id.
 */
package com.instabug.terminations.model;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.commons.AttachmentsHolder;
import com.instabug.commons.BasicAttachmentsHolder;
import com.instabug.commons.caching.DiskHelper;
import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TerminationIncident implements Incident, AttachmentsHolder {

    private final IncidentMetadata metadata;
    private final long incidentId;
    private final Incident.Type type;
    private final BasicAttachmentsHolder attachmentsHolder = new BasicAttachmentsHolder();
    /**
     * Starts at 1 and changes only through setUploadStatus, which stores any int as given with no
     * range check.
     */
    private int uploadStatus = 1;
    @Nullable private String description;
    @Nullable private State state;
    @Nullable private Uri uri;
    @Nullable private String message;

    public TerminationIncident(
            @NonNull IncidentMetadata metadata,
            long incidentId) {
        this.metadata = metadata;
        this.incidentId = incidentId;
        // Fixed for every instance, so getSavingDirOnDisk always gets the name "Termination" from
        // getType().
        type = Incident.Type.Termination;
    }

    public final void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public final long getIncidentId() {
        return incidentId;
    }

    public final int getUploadStatus() {
        return uploadStatus;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }

    @Nullable
    public final State getState() {
        return state;
    }

    @Nullable
    public final Uri getUri() {
        return uri;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    @NonNull
    @Override
    public IncidentMetadata getMetadata() {
        return metadata;
    }

    @Override
    public File getSavingDirOnDisk(Context ctx) {
        // The enum name and the id in decimal make up the path parts; for id 42 the helper
        // receives "Termination" and "42", so two incidents with the same id map to the same
        // directory.
        return DiskHelper.getIncidentSavingDirectory(ctx,
                getType().name(),
                String.valueOf(incidentId));
    }

    @NonNull
    @Override
    public Type getType() {
        return type;
    }

    public final void setUri(@Nullable Uri uri) {
        this.uri = uri;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void refreshState(@NonNull Context context) {
        // Reads the uri field at call time; if setUri has not run yet, a null uri is passed on as
        // is.
        state = State.getState(context, uri);
    }

    public final void clearState() {
        // After this, getState returns null until refreshState runs again.
        state = null;
    }

    @Override
    public void addAttachment(@Nullable Uri localPath,
                              @NonNull Attachment.Type type,
                              boolean existsOnDisk) {
        // This class keeps no attachment list of its own; reads and writes all go to the inner
        // holder.
        attachmentsHolder.addAttachment(localPath, type, existsOnDisk);
    }

    @NonNull
    @Override
    public List<Attachment> getAttachments() {
        return attachmentsHolder.getAttachments();
    }

    @Override
    public void setAttachments(@NonNull List<Attachment> attachments) {
        attachmentsHolder.setAttachments(attachments);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the metadata and the id; description, message, uri, state, status and
        // attachments are left out.
        return "Termination(" +
                "metadata=" + getMetadata() +
                ", id=" + incidentId +
                ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TerminationIncident)) return false;

        TerminationIncident that = (TerminationIncident) obj;
        // Upload status, description, message, uri, state and attachments are ignored, so an
        // uploaded incident equals an unsent one with the same metadata and id.
        return (
                Intrinsics.areEqual(
                        this.getMetadata(),
                        that.getMetadata()
                )
                        &&
                        this.incidentId == that.incidentId
        );
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal incidents hash alike; for example, metadata
        // hash h and id 5 give h * 31 + 5.
        int result = this.getMetadata().hashCode();
        result = result * 31 + Long.hashCode(this.incidentId);
        return result;
    }
}
