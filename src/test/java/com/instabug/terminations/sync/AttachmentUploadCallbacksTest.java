/*
 * Wraps a delegate Request.Callbacks together with one attachment, and checks what the delegate
 * receives on success and on failure.
 */
package com.instabug.terminations.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import com.instabug.library.model.Attachment;
import com.instabug.library.networkv2.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * An uploaded termination attachment is reported by the attachment itself; a failure is handed
 * on as it came.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentUploadCallbacksTest {

    @Test
    public void reportsTheAttachmentOnSuccessAndTheErrorOnFailure() {
        List<Object> succeeded = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        // The delegate uses a raw type, as the wrapper's constructor takes it. It records every
        // response and error, so the test sees exactly what was forwarded.
        Request.Callbacks delegate = new Request.Callbacks<Object, Object>() {
            @Override
            public void onSucceeded(Object response) {
                succeeded.add(response);
            }

            @Override
            public void onFailed(Object error) {
                failed.add(error);
            }
        };
        // Only the path of the Uri is passed, so the attachment holds a plain file path.
        Attachment attachment = new Attachment(Uri.parse("file:///a.zip").getPath(), Attachment.Type.ATTACHMENT_FILE, false);
        AttachmentUploadCallbacks callbacks = new AttachmentUploadCallbacks(delegate, attachment);

        // The response passed in is not forwarded: the delegate receives the attachment given to
        // the constructor, even when the response is null.
        callbacks.onSucceeded(null);
        assertEquals(1, succeeded.size());
        assertSame(attachment, succeeded.get(0));

        IllegalStateException error = new IllegalStateException("offline");
        callbacks.onFailed(error);
        // A null error is forwarded as well, so two failures are recorded, and the first is the
        // same exception object.
        callbacks.onFailed(null);
        assertSame(error, failed.get(0));
        assertEquals(2, failed.size());
    }
}
