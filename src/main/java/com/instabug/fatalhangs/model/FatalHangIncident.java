/*
 * Holds the data of one fatal hang incident. Its id, metadata and type are fixed at construction,
 * while user details, description, state, log URI, priority and reason stay open to setters.
 * Attachment calls pass straight through to a BasicAttachmentsHolder that each incident creates
 * for itself. The folder on disk comes from the type and id through DiskHelper.
 */
package com.instabug.fatalhangs.model;

import android.content.Context;
import android.net.Uri;

import com.instabug.commons.AttachmentsHolder;
import com.instabug.commons.BasicAttachmentsHolder;
import com.instabug.commons.caching.DiskHelper;
import com.instabug.commons.models.Incident;
import com.instabug.commons.models.IncidentMetadata;
import com.instabug.library.model.Attachment;
import com.instabug.library.model.State;

import java.io.File;
import java.util.List;

import o.addFragmentOnAttachListener;

public final class FatalHangIncident implements Incident, AttachmentsHolder {
   private String description;
   private String email;
   private String userName;
   private State state;
   private Uri logUri;
   private String userId;
   /**
    * Final and set once in the constructor; getSavingDirOnDisk passes it to DiskHelper along with
    * the type name.
    */
   private final String incidentId;
   private final IncidentMetadata metadata;
   /**
    * Created per instance in the constructor, so incidents never share an attachment list through
    * this field.
    */
   private final BasicAttachmentsHolder attachmentsHolder;
   /**
    * Starts at 1 from the constructor; setPriority overwrites it with no range check.
    */
   private int priority;
   /**
    * Starts as "NA" rather than null, so getReason returns that text until setReason replaces it.
    */
   private String reason;
   /**
    * Always Incident.Type.FatalHang, since it is final and assigned only in the constructor.
    */
   private final Incident.Type type;

   static {
      new SyntheticConstructorMarker(null);
   }

   public FatalHangIncident(String id, IncidentMetadata metadata) {
      addFragmentOnAttachListener.Instrument(id, "id");
      addFragmentOnAttachListener.Instrument(metadata, "metadata");
      this.incidentId = id;
      this.metadata = metadata;
      this.attachmentsHolder = new BasicAttachmentsHolder();
      this.priority = 1;
      this.reason = "NA";
      this.type = Incident.Type.FatalHang;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final String getIncidentId() {
      return this.incidentId;
   }

   public final String getUserId() {
      return this.userId;
   }

   public final void setUserId(String userId) {
      this.userId = userId;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setUserName(String userName) {
      this.userName = userName;
   }

   public final String getEmail() {
      return this.email;
   }

   public final State getState() {
      return this.state;
   }

   @Override
   public IncidentMetadata getMetadata() {
      return this.metadata;
   }

   @Override
   public File getSavingDirOnDisk(Context ctx) {
      addFragmentOnAttachListener.Instrument(ctx, "ctx");
      // Because the type is fixed, name() always yields "FatalHang" here, so only the incident id
      // differs between the folders of two incidents.
      return DiskHelper.getIncidentSavingDirectory(ctx, this.getType().name(), this.incidentId);
   }

   @Override
   public Incident.Type getType() {
      return this.type;
   }

   public final Uri getLogUri() {
      return this.logUri;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final void setPriority(int priority) {
      this.priority = priority;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getReason() {
      return this.reason;
   }

   public final void setEmail(String email) {
      this.email = email;
   }

   public final void setState(State state) {
      this.state = state;
   }

   public final void setLogUri(Uri logUri) {
      this.logUri = logUri;
   }

   public final void setReason(String reason) {
      addFragmentOnAttachListener.Instrument(reason, "<set-?>");
      this.reason = reason;
   }

   @Override
   public void addAttachment(Uri attachmentUri, Attachment.Type type, boolean encrypted) {
      addFragmentOnAttachListener.Instrument(type, "type");
      this.attachmentsHolder.addAttachment(attachmentUri, type, encrypted);
   }

   @Override
   public List getAttachments() {
      return this.attachmentsHolder.getAttachments();
   }

   @Override
   public void setAttachments(List attachments) {
      addFragmentOnAttachListener.Instrument(attachments, "attachments");
      // Hands the whole list to the holder, which manages storage from then on.
      this.attachmentsHolder.setAttachments(attachments);
   }
}
