/*
 * Shows a bottom sheet with a title, a message and two buttons, and reports which button was
 * pressed to the parent fragment. setArguments fills the argument-backed fields, onAttach takes
 * the parent as listener, and onViewCreated copies the fields into the inflated views and wires
 * both buttons. Each button handler passes requestCode to the matching listener method and then
 * dismisses the sheet.
 */
package com.alralin.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.hideKeyboard
import o.DPayBottomSheetClickListener
import shared.BottomSheetArguments.DPayArgs
import shared.BottomSheetDialogHost
import shared.DPayBottomSheetBinding
import shared.argument

internal class DPayBottomSheet : BaseBottomSheet() {

    private var title: String by argument("title", "")
    private var message: String by argument("message", "")
    private var primaryTitle: String by argument("primary_title", "")
    private var secondaryTitle: String by argument("secondary_title", "")
    /**
     * Passed back unchanged in both button callbacks, and stored through the argument delegate
     * like the texts above.
     */
    private var requestCode: Int by argument("req_code", 767)
    private var listener: DPayBottomSheetButtonClickListener? = null
    private lateinit var binding: DPayBottomSheetBinding

    /**
     * Call this before onViewCreated, because updateViews reads these fields only once, when the
     * view is created; later calls change the stored values but not the texts on screen.
     */
    fun setArguments(args: DPayArgs) {
        title = args.title
        message = args.message
        primaryTitle = args.primaryTitle
        secondaryTitle = args.secondaryTitle
        requestCode = args.requestCode
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.hideKeyboard()
        // Stays null when the parent does not implement the interface; then both buttons only
        // dismiss the sheet.
        if (parentFragment is DPayBottomSheetButtonClickListener) {
            listener = parentFragment as DPayBottomSheetButtonClickListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Together with the non-draggable behavior below, this stops back press, outside taps and
        // dragging from closing the sheet, so it is closed by the button handlers.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        (dialog as? BottomSheetDialogHost)?.behavior?.isDraggable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DPayBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateViews()
    }

    private fun updateViews() {
        binding.run {
            titleText.text = title
            messageText.text = message
            primaryButton.text = primaryTitle
            secondaryButton.text = secondaryTitle
            primaryButton.setOnClickListener(DPayBottomSheetClickListener(this@DPayBottomSheet))
            secondaryButton.setOnClickListener {
                listener?.onSecondaryButtonClick(requestCode)
                dismiss()
            }
        }
    }

    companion object {
        // The primary button's click, run through o.DPayBottomSheetClickListener.
        @JvmStatic
        fun handleClick(sheet: DPayBottomSheet) {
            // Being in the companion, this can read the private listener and requestCode fields of
            // the sheet it is given.
            sheet.listener?.onPrimaryButtonClick(sheet.requestCode)
            sheet.dismiss()
        }
    }

    interface DPayBottomSheetButtonClickListener {
        fun onPrimaryButtonClick(requestCode: Int)
        fun onSecondaryButtonClick(requestCode: Int)
    }
}
