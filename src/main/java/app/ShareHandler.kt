/*
 * Sends the link as plain text through a chooser that is started from the application context.
 */
package app

import android.content.Intent
import com.app.dream11.dream11.DreamApplication

/**
 * Shares a link as plain text through the system's share chooser.
 */
class ShareHandler {
    fun share(link: String) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, link)
        // An activity started from a non-activity context needs NEW_TASK; the null title shows the
        // chooser without a title.
        val chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        DreamApplication.getAppContext().startActivity(chooser)
    }
}
