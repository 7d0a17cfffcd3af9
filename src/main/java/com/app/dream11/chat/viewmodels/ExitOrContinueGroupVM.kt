/*
 * Backs an exit-or-continue group prompt. Its title is a string resource filled with the invitor's
 * name, and both clicks go to the handler, doing nothing when the handler is null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import com.app.dream11.ui.databinding.RxObservableField
import o.ResourceProvider

class ExitOrContinueGroupVM(
    val handler: ExitOrContinueGroupHandler?,
    val resourceProvider: ResourceProvider,
    val invitorId: Int,
    val invitorName: String,
    val status: Boolean
) : BaseObservable() {
    val title = RxObservableField(
        resourceProvider.getString(
            2131886581,
            invitorName
        )
    )

    val exitClick: () -> Unit? = {
        handler?.onGroupExitClicked()
    }

    val continueClick: () -> Unit? = {
        handler?.onContinueClicked()
    }
}
