/*
 * Shows a bottom sheet that the user cannot dismiss and that displays a message. applyArguments
 * fills title and message from LoadingArgs, using empty strings for nulls. onCreateDialog locks
 * the dialog against cancelling and dragging, and once the view is inflated the message is copied
 * into the layout.
 */
package com.alralin.ui.bottomsheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.LoadingBottomSheetBinding
import common.SheetArgs.LoadingArgs
import common.args

internal class LoadingBottomSheet : BottomSheetDialogFragment() {

    private var title: String by args("title")
    private var message: String by args("message")
    private lateinit var binding: LoadingBottomSheetBinding

    fun applyArguments(arguments: LoadingArgs) {
        title = arguments.title() ?: ""
        message = arguments.message() ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Both calls stop dismissal: the first turns off cancelling, and the second stops a tap
        // outside the sheet from closing it.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Applies only when the dialog really is a BottomSheetDialog; without it the user
            // could swipe the sheet away.
            isDraggable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoadingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showMessage()
    }

    private fun showMessage() {
        // binding is assigned in onCreateView, so this must run only after that, as it does from
        // onViewCreated.
        binding.message.text = message
    }


}
