/*
 * Presents a blocking bottom sheet after a failed wallet creation, offering to dismiss it or to
 * try again. It reports the screen view and retry clicks to Analytics with an auth model decoded
 * from its base64_request argument. It forwards retries to its parent fragment when that parent
 * implements RetryListener.
 */
package com.alralin.ui.onboarding

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alralin.commons.asAuthModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lib.Analytics
import lib.R
import lib.RetryBottomSheetBinding
import lib.RetryListener
import lib.argument

class RetryBottomSheet: BottomSheetDialogFragment() {

    private var base64Request by argument("base64_request", "")

    private lateinit var binding: RetryBottomSheetBinding
    private var retryListener: RetryListener? = null
    /**
     * Decoded lazily once and shared by both analytics calls; with no argument set, it is built
     * from the empty default.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only the parent fragment is checked, not the host activity, so if the sheet is not a
        // child of a RetryListener fragment, Try again only logs the click.
        if (parentFragment is RetryListener) {
            retryListener = parentFragment as? RetryListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Back press, outside taps and dragging are all disabled, so the two buttons are the
            // only way to leave the sheet.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setStyle(STYLE_NORMAL, R.style.AlraLin_OnboardingTheme)
            (this as? BottomSheetDialog)
                ?.behavior
                ?.isDraggable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RetryBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        Analytics.trackScreenView(
            authModel,
            false,
            null,
            false,
            "create_wallet",
            null
        )
    }

    private fun setupClickListeners() {
        binding.dismissButton.setOnClickListener {
            dismiss()
        }

        binding.retryButton.setOnClickListener {
            // This handler does not dismiss the sheet, so it stays open after a retry is
            // requested.
            retryListener?.onRetry()
            Analytics.trackClick(
                authModel,
                false,
                "Try again",
                null,
                false,
                null
            )
        }
    }
}
