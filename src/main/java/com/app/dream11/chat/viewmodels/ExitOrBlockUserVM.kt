/*
 * Backs an exit-or-block prompt. It picks one of two string resources by the blocked flag, fills
 * the chosen one with the invitor's name, and forwards three clicks to a handler that may be null.
 */
package com.app.dream11.chat.viewmodels

import androidx.databinding.BaseObservable
import o.ResourceProvider

class ExitOrBlockUserVM(
    handler: ExitOrBlockUserHandler?,
    resourceProvider: ResourceProvider,
    invitorName: String,
    isBlockedUser: Boolean
) : BaseObservable() {
    /**
     * Resolved once at construction, so it never follows later state.
     */
    val description: String =
        if (isBlockedUser) {
            resourceProvider.getString(
                2131886197,
                invitorName
            )
        } else {
            resourceProvider.getString(2131886196, invitorName)
        }

    val exitClicked: () -> Unit? = {
        handler?.onExitClicked()
    }

    val exitAndBlockClicked: () -> Unit? = {
        handler?.onExitBlockClicked()
    }

    val cancelClicked: () -> Unit? = {
        handler?.onCancelClicked()
    }

    interface ExitOrBlockUserHandler {
        fun onExitClicked()
        fun onCancelClicked()
        fun onExitBlockClicked()
    }
}
