/*
 * Re-exports the app's vm binding id under this package's BR name.
 */
package com.app.dream11.chat.reaction

/**
 * The binding ids that the files of package com.app.dream11.chat.reaction read, as the app's com.app.dream11.BR gives them.
 */
object BR {
    const val vm: Int = com.app.dream11.BR.vm
}
