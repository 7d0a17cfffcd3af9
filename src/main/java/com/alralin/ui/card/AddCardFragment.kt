/*
 * Inflates FragmentAddCardBinding through ViewBindingFragment and, once the view exists, installs
 * a focus listener on the CVV input.
 */
package com.alralin.ui.card

import android.os.Bundle
import android.view.View
import com.alralin.ui.ViewBindingFragment
import o.FragmentAddCardBinding
import o.updateMatrix
import shared.R

/**
 * The add-card screen: leaving its CVV field with a CVV that is not 3 or 4 digits shows an error
 * under the field; entering the field clears it.
 */
class AddCardFragment : ViewBindingFragment<FragmentAddCardBinding>() {

    override val bindingInflater = FragmentAddCardBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set by now because onCreateView ran before onViewCreated.
        binding.cvvNumber.onFocusChangeListener = updateMatrix(this)
    }

    private fun showCvvError(hasFocus: Boolean) {
        val cvv = binding.cvvNumber.text?.toString().orEmpty()
        // An empty field never shows an error, and gaining focus always clears it. Only leaving a
        // non-empty field whose text fails CvvFragment.isValidCvv sets dpay_invalid_cvv.
        val invalid = !hasFocus && cvv.isNotEmpty() && !CvvFragment.isValidCvv(cvv)
        binding.cvvLayout.error = if (invalid) getString(R.string.dpay_invalid_cvv) else null
    }

    companion object {
        @JvmStatic
        fun handleFocusChange(fragment: AddCardFragment, hasFocus: Boolean) {
            fragment.showCvvError(hasFocus)
        }
    }
}
