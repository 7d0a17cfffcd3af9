/*
 * Two callbacks, one for each choice the sheet offers.
 */
package com.app.dream11.chat.viewmodels

/**
 * Clicks of the sheet that asks an invited user to leave the group or stay in it.
 */
interface ExitOrContinueGroupHandler {
    fun onGroupExitClicked()
    fun onContinueClicked()
}
