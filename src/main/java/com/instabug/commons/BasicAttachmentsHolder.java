/*
 * An ArrayList-backed holder that builds each Attachment from the path of a Uri.
 */
package com.instabug.commons;

import android.net.Uri;

import com.instabug.library.model.Attachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps attachments in a list in the order they were added; an attachment without a path is
 * skipped.
 */
public final class BasicAttachmentsHolder implements AttachmentsHolder {

    private List<Attachment> attachments = new ArrayList<>();

    @Override
    public void addAttachment(Uri localPath, Attachment.Type type, boolean encrypted) {
        // Uri.getPath can return null, for example for an opaque uri such as mailto:x, so it is
        // checked before the attachment is built.
        if (localPath == null || localPath.getPath() == null) {
            return;
        }
        attachments.add(new Attachment(localPath.getPath(), type, encrypted));
    }

    @Override
    public List<Attachment> getAttachments() {
        // Returns the live list, so changes made through it show in the holder.
        return attachments;
    }

    @Override
    public void setAttachments(List<Attachment> attachments) {
        // A copy is kept, so later changes to the caller's list do not reach the holder; passing a
        // null list throws.
        this.attachments = new ArrayList<>(attachments);
    }
}
