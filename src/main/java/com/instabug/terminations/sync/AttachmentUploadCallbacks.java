/*
 * Wraps the callbacks of a single attachment upload: each outcome is logged at verbose level and
 * then forwarded to the delegate. On success the delegate receives the stored Attachment, not the
 * RequestResponse, so the caller learns which attachment finished.
 */
package com.instabug.terminations.sync;

import com.instabug.commons.logging.ExtensionsKt;
import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUploadCallbacks implements Request.Callbacks<RequestResponse, Throwable> {

    final Request.Callbacks delegate;
    final Attachment attachment;

    AttachmentUploadCallbacks(Request.Callbacks delegate,
                              Attachment attachment) {
        this.delegate = delegate;
        this.attachment = attachment;
    }

    @Override
    public void onFailed(Throwable error) {
        // A null error gives a null message, which stringPlus appends as the text "null".
        ExtensionsKt.logVerbose(Intrinsics.stringPlus("Uploading termination attachment failed with error ",
                error == null ? null : error.getMessage())
        );
        delegate.onFailed(error);
    }

    @Override
    public void onSucceeded(RequestResponse response) {
        ExtensionsKt.logVerbose("Uploading termination attachment succeeded");
        delegate.onSucceeded(attachment);
    }
}
