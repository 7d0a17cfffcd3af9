/*
 * Shows a horizontal progress dialog running from 0 to 100 for a download request, with dialog
 * creation handed to LifecycleExecutor.executeOnResume. Each showDialog call builds a new dialog.
 * updateProgress only acts while that dialog is showing, and dismiss catches any exception from
 * dismissing it.
 */
package o

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import app.DownloadRequest

class DownloadProgressDialog(val context: Context) {
    private var progressDialog: ProgressDialog? = null
    private lateinit var cancelListener: CompletionListener

    fun showDialog(downloadRequest: DownloadRequest, listener: CompletionListener) {
        LifecycleExecutor.executeOnResume {
            try {
                // The listener is kept in a field so the Cancel button's click handler reads it at
                // press time.
                cancelListener = listener
                progressDialog = buildProgressDialog(context)

                if (downloadRequest.isCancellable()) {
                    progressDialog?.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel") { _, _ ->
                        cancelListener.run()
                    }
                }

                if (downloadRequest.message != null) {
                    progressDialog?.setMessage(downloadRequest.message)
                }

                progressDialog?.show()
            } catch (e: Exception) {
                e.message
            }
        }
    }

    fun updateProgress(progress: String) {
        if (progressDialog != null && progressDialog!!.isShowing) {
            // The string must hold a decimal integer, or toInt throws; "42" sets the bar to 42 of
            // the max 100.
            progressDialog?.progress = progress.toInt()
        }
    }

    fun dismiss() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildProgressDialog(context: Context): ProgressDialog {
        return ProgressDialog(context).apply {
            isIndeterminate = false
            max = 100
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            // Back press and outside touches cannot close the dialog, so the Cancel button, added
            // only for cancellable requests, is how the user closes it.
            setCancelable(false)
        }
    }
}
