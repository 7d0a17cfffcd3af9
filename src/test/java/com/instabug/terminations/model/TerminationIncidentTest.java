/*
 * Checks TerminationIncident and FatalHangIncident. refreshState reads a serialized State from the
 * file set with setUri, and gives null when none is set or the file holds no State.
 * getSavingDirOnDisk creates a folder named after the incident id under one named after its type.
 * Equality uses only metadata and id.
 */
package com.instabug.terminations.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.fatalhangs.model.FatalHangIncident;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Incidents keep their files in a folder of their own and read the state snapshot saved for them.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminationIncidentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsItsStateSnapshotAndKeepsItsFilesApart() throws Exception {
        // The snapshot is a Java-serialized State written with ObjectOutputStream, the form
        // refreshState reads back.
        File snapshot = new File(context.getCacheDir(), "state.snapshot");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(snapshot))) {
            out.writeObject(new State());
        }
        // 42 is the incident id, which names its folder below.
        TerminationIncident incident = new TerminationIncident(IncidentMetadata.Factory.create(), 42);
        // setUri must come before refreshState, which reads from this Uri.
        incident.setUri(Uri.fromFile(snapshot));
        incident.refreshState(context);
        assertNotNull(incident.getState());

        File dir = incident.getSavingDirOnDisk(context);
        // The folder exists afterwards although nothing here made it, so getSavingDirOnDisk
        // creates it.
        assertTrue(dir.isDirectory());
        assertEquals("42", dir.getName());
        assertEquals("Termination", dir.getParentFile().getName());

        // The attachment keeps the file's path taken from the Uri, as the local path check shows.
        incident.addAttachment(Uri.fromFile(new File(dir, "steps.zip")), Attachment.Type.VISUAL_USER_STEPS, false);
        assertEquals(1, incident.getAttachments().size());
        assertEquals(new File(dir, "steps.zip").getPath(), incident.getAttachments().get(0).getLocalPath());
        // setAttachments replaces the whole list.
        incident.setAttachments(new ArrayList<>());
        assertTrue(incident.getAttachments().isEmpty());
    }

    @Test
    public void aMissingOrUnreadableSnapshotGivesNoState() throws Exception {
        TerminationIncident incident = new TerminationIncident(IncidentMetadata.Factory.create(), 1);
        // With no Uri set there is nothing to read, and the state stays null.
        incident.refreshState(context);
        assertNull(incident.getState());

        File garbage = new File(context.getCacheDir(), "garbage.snapshot");
        try (FileOutputStream out = new FileOutputStream(garbage)) {
            out.write("not a state".getBytes());
        }
        incident.setUri(Uri.fromFile(garbage));
        // Bytes that are not a serialized State also give null, and no exception reaches the test.
        incident.refreshState(context);
        assertNull(incident.getState());
    }

    @Test
    public void identityIsMetadataAndIdOnly() {
        IncidentMetadata metadata = IncidentMetadata.Factory.create();
        TerminationIncident first = new TerminationIncident(metadata, 7);
        // Both incidents have metadata with the same UUID and the same id. Message and upload
        // status differ, yet they are equal with equal hash codes.
        TerminationIncident second = new TerminationIncident(new IncidentMetadata(metadata.getUuid()), 7);
        second.setMessage("changed");
        second.setUploadStatus(3);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        // A different id, or new metadata with the same id, makes them unequal.
        assertNotEquals(first, new TerminationIncident(metadata, 8));
        assertNotEquals(first, new TerminationIncident(IncidentMetadata.Factory.create(), 7));
    }

    @Test
    public void aFatalHangStartsWithItsDefaultsAndHasItsOwnFolder() {
        // The first argument names the hang's folder; type FatalHang, priority 1 and reason "NA"
        // are its starting values.
        FatalHangIncident hang = new FatalHangIncident("hang-1", IncidentMetadata.Factory.create());
        assertEquals(Incident.Type.FatalHang, hang.getType());
        assertEquals(1, hang.getPriority());
        assertEquals("NA", hang.getReason());
        File dir = hang.getSavingDirOnDisk(context);
        assertEquals("hang-1", dir.getName());
        assertEquals("FatalHang", dir.getParentFile().getName());
    }
}
