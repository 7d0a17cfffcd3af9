/*
 * Declares adding one attachment from a path, a type and an encryption flag, and reading or
 * replacing the whole list.
 */
package com.instabug.commons;

import android.net.Uri;

import com.instabug.library.model.Attachment;

import java.util.List;

/**
 * Something that carries attachments.
 */
public interface AttachmentsHolder {
    void addAttachment(Uri localPath, Attachment.Type type, boolean encrypted);

    List<Attachment> getAttachments();

    void setAttachments(List<Attachment> attachments);
}
