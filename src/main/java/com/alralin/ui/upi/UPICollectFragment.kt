/*
 * Collects a UPI ID from the user, limits and checks what can be typed, and launches an activity
 * for that ID, passing its outcome back to the hosting activity. Arguments come through
 * fragment-argument delegates, which applyArguments can also set, and feed the auth model, the
 * health banner and the intent built on submit. onViewCreated wires the input filter, text watcher
 * and submit button; onSubmit leads to launchUpiIntent, whose outcome arrives in resultLauncher.
 * The isPrimaryAttempt flag is shared by the launch and result paths and stops a second launch
 * while one is pending.
 */
package com.alralin.ui.upi

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.lib.dreampay.R
import com.alralin.commons.Result
import com.alralin.commons.asAuthModel
import com.alralin.commons.hideKeyboard
import com.alralin.commons.isValidColor
import com.alralin.commons.showKeyboard
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.google.gson.Gson
import com.lib.dreampay.databinding.FragmentUpiCollectBinding
import java.util.regex.Pattern
import o.ScreenLock
import o.UpiAnalytics
import o.UpiCollectArgs
import o.fragmentArgument

internal class UPICollectFragment : BaseFragment<FragmentUpiCollectBinding>() {

    /**
     * Copies each field of the argument object into the matching delegated property, so a caller
     * can set all four in one step.
     */
    internal fun applyArguments(arg: UpiCollectArgs) {
        base64Request = arg.base64Request
        checksum = arg.checksum
        requestCode = arg.requestCode
        upiCollectAvailability = arg.upiCollectAvailability
    }

    private var base64Request by fragmentArgument("base64_request", "")
    private var checksum by fragmentArgument("checksum", "")
    /**
     * Parsed once, on first access; a later change to base64Request does not reach it.
     */
    private val authModel by lazy {
        base64Request.asAuthModel()
    }

    private var upiCollectAvailability by fragmentArgument(
        "upi_collect_availability",
        UpiCollectAvailability()
    )
    /**
     * Falls back to 967 when no request code was supplied; the value goes unchanged into the UPI
     * intent.
     */
    private var requestCode by fragmentArgument("req_code", 967)

    private var isPrimaryAttempt = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiCollectBinding =
        FragmentUpiCollectBinding::inflate

    /**
     * Registered while the fragment is being constructed, because the activity-result API requires
     * registration before the fragment is created.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // On success the result code and data are forwarded unchanged to the hosting
                // activity, which then closes.
                Activity.RESULT_OK -> {
                    toggleUpiIdError(false)
                    activity?.apply {
                        setResult(result.resultCode, result.data)
                        finish()
                    }
                }
                else -> {
                    if (result.data != null && result.data!!.hasExtra("result")) {
                        val resultString = result.data?.getStringExtra("result")
                        val response = resultString?.let { Gson().fromJson(it, Result::class.java) }
                        // An error code that matches the first branch is treated as a rejected UPI
                        // ID. The error is shown, and the flag is flipped, which after a launch
                        // sets it back to false so the user can submit again. Any other code,
                        // including a missing error or response, closes the activity with the
                        // result.
                        when (response?.error?.code) {
                            "" -> {
                                toggleUpiIdError(true)
                                isPrimaryAttempt = !isPrimaryAttempt
                            }
                            else -> {
                                activity?.apply {
                                    setResult(result.resultCode, result.data)
                                    finish()
                                }
                            }
                        }
                    } else {
                        // With no result payload nothing is forwarded; clearing the flag lets the
                        // next submit launch again.
                        isPrimaryAttempt = false
                    }
                }

            }

        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ScreenLock(context).setEnabled(true)

        // Focus and keyboard are given to the input so the user can type at once.
        binding.content.upiIdInput.requestFocus()
        activity?.let {
            showKeyboard(it)
        }

        binding.content.upiIdInput.addTextChangedListener(createTextWatcher())
        // Assigning the array replaces any filters already set on the field.
        binding.content.upiIdInput.filters = arrayOf(createUpiIdFilter())
        binding.submitButton.setOnClickListener { onSubmit() }

        setTitle(getString(R.string.dpay_upi))
        showHealthMessage()

        UpiAnalytics.initAnalytics(authModel)
    }

    private fun toggleUpiIdError(isEnabled : Boolean){
        if (isEnabled) {
            binding.content.upiIdLayout.isErrorEnabled = true
            binding.content.upiIdLayout.error = "Invalid UPI ID"
        } else {
            binding.content.upiIdLayout.isErrorEnabled = false
            binding.content.upiIdLayout.error = null
        }
    }

    private fun showHealthMessage() {

        val health = upiCollectAvailability.health

        // The banner shows only for a non-empty message; the colour is applied only if valid, and
        // the icon is loaded only when its URL is non-empty.
        health?.let {
            if (it.healthMessage.isNotEmpty()) {
                binding.content.healthBanner.root.visibility = View.VISIBLE
                binding.content.healthBanner.message.text = it.healthMessage

                if (it.textColor.isValidColor()) {
                    binding.content.healthBanner.message.setTextColor(Color.parseColor(it.textColor))
                }

                if (it.healthIcon.isNotEmpty()) {
                    binding.content.healthBanner.icon.visibility = View.VISIBLE

                    Glide.with(binding.root.context)
                        .load(it.healthIcon)
                        .into(binding.content.healthBanner.icon)
                }
            } else {
                binding.content.healthBanner.root.visibility = View.GONE
            }
        }

        // A null health object hides the banner too, as an empty message does.
        if (health == null) {
            binding.content.healthBanner.root.visibility = View.GONE
        }
    }

    private fun createUpiIdFilter(): InputFilter {
        return object : InputFilter {

            override fun filter(
                source: CharSequence,
                sourceStart: Int,
                sourceEnd: Int,
                destination: Spanned?,
                destinationStart: Int,
                destinationEnd: Int
            ): CharSequence? {

                (sourceStart until sourceEnd).forEach { char ->
                    if (!source[char].isLetterOrDigit() &&
                        source[char] != '.' &&
                        source[char] != '@' &&
                        source[char] != '-'
                    ) {
                        // One bad character rejects the whole inserted chunk. For example, pasting
                        // "ab c@x" inserts nothing because of the space.
                        return ""
                    }
                }

                // Null tells the framework to keep the inserted text as typed.
                return null
            }
        }
    }

    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The pattern is compiled on every change, and matches() requires the entire text
                // to fit it, not just a part.
                val matcher = Pattern.compile("").matcher(s)

                binding.submitButton.isEnabled = matcher.matches()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
    }

    private fun onSubmit() {
        // Clears any earlier error and hides the keyboard before launching, so a new attempt
        // starts from a clean state.
        toggleUpiIdError(false)
        context?.let {
            hideKeyboard(it)
        }
        binding.content.upiIdInput.clearFocus()
        launchUpiIntent()
    }

    private fun launchUpiIntent() {
        val vpa = binding.content.upiIdInput.text.toString()

        activity?.let {
            // The event is recorded on every submit, even when the launch below is skipped because
            // one is already pending.
            UpiAnalytics.trackUpiEvent(
                base64Request = base64Request,
                eventName = "UPI_COLLECT",
                customerUPI = vpa,
                isRetry = !isPrimaryAttempt
            )
            if (!isPrimaryAttempt) {
                isPrimaryAttempt = true
                // The intent carries the request, checksum, typed ID and request code; its outcome
                // comes back through resultLauncher.
                resultLauncher.launch(
                    AlraLin.getUpi().getVpaIntent(it, base64Request, checksum, vpa, requestCode)
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard so it is not left open once the fragment stops.
        context?.let {
            hideKeyboard(it)
        }
    }
}
