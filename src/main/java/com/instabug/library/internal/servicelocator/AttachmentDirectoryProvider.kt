/*
 * Lets callers look up the internal attachment directory from a Context by calling this object as
 * a function.
 */
package com.instabug.library.internal.servicelocator

import android.content.Context
import com.instabug.library.internal.storage.AttachmentManager
import java.io.File

internal object AttachmentDirectoryProvider : (Context) -> File? {
    /**
     * The return type is declared as a non-null File, which is narrower than the nullable File the
     * function type allows.
     */
    override fun invoke(context: Context): File =
        AttachmentManager.getAttachmentInternalDirectory(context)
}
