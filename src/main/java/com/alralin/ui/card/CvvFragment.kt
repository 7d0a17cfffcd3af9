/*
 * Reads a card CVV from a field and checks that it is three or four ASCII digits. A valid CVV goes
 * to the host as a fragment result; an invalid one marks the field with an error. The pay button
 * and the field's focus changes are wired in onViewCreated to listeners built from this fragment,
 * and the companion's handlers read the text, validate it with isValidCvv and set or clear the
 * error. The result Bundle is keyed by REQUEST_KEY on the parent fragment manager and holds the
 * CVV under KEY_CVV.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.view.View
import com.alralin.ui.ViewBindingFragment
import o.FragmentCvvBinding
import o.setDpMargin
import o.updateType
import shared.R

/**
 * The saved card's CVV screen: the pay button hands a valid CVV on to the host as the fragment
 * result [REQUEST_KEY]; a CVV that is not 3 or 4 digits shows an error on the field instead.
 */
class CvvFragment : ViewBindingFragment<FragmentCvvBinding>() {

    override val bindingInflater = FragmentCvvBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pay.setOnClickListener(setDpMargin(this))
        binding.cvv.onFocusChangeListener = updateType(this)
    }

    /**
     * A field with no text yields an empty string rather than null, so the checks below never see
     * null.
     */
    private fun cvv(): String = binding.cvv.text?.toString().orEmpty()

    private fun showCvvError(show: Boolean) {
        // Passing null clears the field's error.
        binding.cvv.error = if (show) getString(R.string.dpay_invalid_cvv) else null
    }

    private fun handOn(cvv: String) {
        // Only a listener registered on the parent fragment manager under REQUEST_KEY receives
        // this, and it reads the CVV back with KEY_CVV.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle().apply { putString(KEY_CVV, cvv) })
    }

    companion object {
        const val REQUEST_KEY = "cvv_request"
        const val KEY_CVV = "cvv"

        /** A card's CVV is 3 digits, or 4 on some cards. */
        @JvmStatic
        fun isValidCvv(cvv: String): Boolean = cvv.length in 3..4 && cvv.all { it in '0'..'9' }

        /** The pay button's click. */
        @JvmStatic
        fun values(fragment: CvvFragment) {
            val cvv = fragment.cvv()
            // For example "123" and "1234" pass; "12", "12345" and "12a" fail, the last because
            // only '0' to '9' count as digits.
            if (isValidCvv(cvv)) {
                fragment.showCvvError(false)
                fragment.handOn(cvv)
            } else {
                fragment.showCvvError(true)
            }
        }

        /** Leaving the field with a CVV typed that is not valid shows the error; entering it clears it. */
        @JvmStatic
        fun handleFocusChange(fragment: CvvFragment, hasFocus: Boolean) {
            val cvv = fragment.cvv()
            // The error shows only after leaving a non-empty field that holds an invalid value,
            // and gaining focus always clears it: leaving "12" shows it, leaving "" does not.
            fragment.showCvvError(!hasFocus && cvv.isNotEmpty() && !isValidCvv(cvv))
        }
    }
}
