/*
 * Shows a UPI payment screen with two parts: an optional collect section whose address field opens
 * a separate collect screen, and a vertical list of UPI apps that starts a payment through
 * AlraLin.upi. Callers pass request values in through setArguments, and the argument delegates
 * hold them. onViewCreated reads those values to build both sections, sets the title and starts
 * analytics tracking with an auth model decoded from the base64 request. The upiAppLaunched flag
 * is shared between app taps: only the first tap starts a payment, but every tap is reported.
 */
package com.alralin.ui.upi

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.alralin.commons.asAuthModel
import com.alralin.commons.isValidColor
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseFragment
import com.lib.dreampay.R
import com.lib.dreampay.databinding.FragmentUpiIntentBinding
import core.AnalyticsUtils
import core.PaymentArguments
import core.UpiAdapterItem
import core.UpiAppAdapter
import core.UpiAppItemBinder
import core.UpiCollectFragmentFactory
import core.argument
import core.listArgument
import java.util.Locale

class UPIIntentFragment : BaseFragment<FragmentUpiIntentBinding>(), View.OnClickListener {

    /**
     * Set on the first app launch and never cleared here, so later taps on this instance only send
     * analytics.
     */
    private var upiAppLaunched: Boolean = false
    /**
     * Given to the collect fragment factory. It is separate from requestCode, which defaults to
     * 957 and goes to the app-launch call.
     */
    private val upiCollectRequestCode: Int = 967

    private val base64RequestDelegate = argument("base64_request", "")
    private var base64Request: String by base64RequestDelegate
    private val checksumDelegate = argument("checksum", "")
    private var checksum: String by checksumDelegate
    private val upiCollectAvailabilityDelegate = argument("upi_collect_availability", UpiCollectAvailability())
    private var upiCollectAvailability: UpiCollectAvailability by upiCollectAvailabilityDelegate
    private val upiEnabledAppsDelegate = listArgument("upi_apps", arrayListOf<UpiApp>())
    private var upiEnabledApps: ArrayList<UpiApp> by upiEnabledAppsDelegate
    private val requestCodeDelegate = argument("req_code", 957)
    private var requestCode: Int by requestCodeDelegate

    /**
     * Decoded once, on first access in onViewCreated; later changes to base64Request do not update
     * it.
     */
    private val authModel by lazy { base64Request.asAuthModel() }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpiIntentBinding =
        FragmentUpiIntentBinding::inflate

    /**
     * Writes through the delegates. Call this before the view is created, because setup reads
     * these values only once.
     */
    fun setArguments(arguments: PaymentArguments.UpiIntentRequestValues) {
        base64Request = arguments.base64Request
        checksum = arguments.checksum
        upiCollectAvailability = arguments.upiCollectAvailability
        upiEnabledApps = arguments.upiApps
        requestCode = arguments.requestCode
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUpiSection()

        val title = getString(R.string.dpay_upi)
        changeTitle(title)

        AnalyticsUtils.initTracking(authModel)
    }

    private fun setupUpiSection() {

        // UPI Collect
        if (upiCollectAvailability.isInstrumentEnabled) {
            // Not focusable, so a tap reaches onClick and opens the collect screen instead of
            // showing the keyboard.
            binding.upiCollectLayout.inputVpa.isFocusable = false
            binding.upiCollectLayout.inputVpa.setOnClickListener(this)
            binding.upiCollectSection.visibility = View.VISIBLE
            showUpiHealth()
        } else {
            binding.upiCollectSection.visibility = View.GONE
        }

        //Upi Apps
        binding.upiAppsRecyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // For example, three apps give four items: the header, then three App entries.
        val adapterItems = buildAdapterItems(upiEnabledApps)
        val upiAppItemBinder = UpiAppItemBinder { upiApp ->
            launchUpiApp(upiApp)
        }

        binding.upiAppsRecyclerView.adapter = UpiAppAdapter(upiAppItemBinder, adapterItems)
    }

    private fun showUpiHealth() {
        val health = upiCollectAvailability.health
        // The banner appears only when there is a non-empty message. An invalid colour keeps the
        // layout's default text colour, and an empty icon URL leaves the icon hidden.
        if (health != null && health.healthMessage.isNotEmpty()) {
            with(binding.upiCollectLayout.upiHealthLayout) {
                container.visibility = View.VISIBLE
                messageText.text = health.healthMessage
                if (health.textColor.isValidColor()) {
                    messageText.setTextColor(Color.parseColor(health.textColor))
                }
                if (health.healthIcon.isNotEmpty()) {
                    iconView.visibility = View.VISIBLE
                    Glide.with(binding.root.context).load(health.healthIcon).into(iconView)
                }
            }
        } else {
            binding.upiCollectLayout.upiHealthLayout.container.visibility = View.GONE
        }
    }

    private fun launchUpiApp(upiApp: UpiApp) {
        // Does nothing if the fragment is no longer attached to an activity.
        val context = activity ?: return
        // is_selected is true only for the tap that actually launches an app. status is the health
        // status name in lower case, or empty if any part of that chain is null.
        AnalyticsUtils.sendUpiIntentEvent(
            token = base64Request,
            method = "UPI_INTENT",
            app_name = upiApp.displayName ?: "",
            is_selected = !upiAppLaunched,
            status = upiApp.upiHealth?.upiAppHealthStatus?.name?.lowercase(Locale.getDefault()) ?: "",
        )
        // Later taps stop here, so a second payment is not started while the first app is open.
        if (!upiAppLaunched) {
            upiAppLaunched = true
            AlraLin.upi.payWithUpiApp(
                context = context,
                base64Request = base64Request,
                checksum = checksum,
                appId = upiApp,
                requestCode = requestCode,
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.input_vpa -> {
                // If there is no activity, the chain does nothing. The animations are given in
                // this order: enter, exit, pop enter, pop exit.
                activity?.supportFragmentManager?.beginTransaction()?.apply {
                    val fragment = UpiCollectFragmentFactory.newInstance(
                        base64Request,
                        checksum,
                        upiCollectAvailability,
                        upiCollectRequestCode,
                    )
                    setCustomAnimations(
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_top,
                        R.anim.slide_in_top,
                        R.anim.slide_out_bottom,
                    )
                    replace(R.id.fragment_container, fragment)
                    // Adding to the back stack means Back returns to this app list instead of
                    // closing the screen.
                    addToBackStack("upi-collect")
                    commit()
                }
            }
        }
    }

    companion object {

        // The list always starts with a header item, followed by one item per UPI app
        private fun buildAdapterItems(upiApps: ArrayList<UpiApp>?): ArrayList<UpiAdapterItem> {
            val result = arrayListOf<UpiAdapterItem>()
            result.add(UpiAdapterItem.Header)
            // A null or empty list gives only the header item.
            upiApps?.forEach { app ->
                result.add(UpiAdapterItem.App(app))
            }
            return result
        }
    }
}
