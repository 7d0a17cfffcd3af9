/*
 * A single callback, for the sheet's cancel action.
 */
package com.app.dream11.chat.reaction

/**
 * Clicks of the reactions bottom sheet.
 */
interface IReactionBottomSheetHandler {
    fun onCancelClicked()
}
