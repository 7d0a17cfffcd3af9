/*
 * Shows the UPI payment options for a request, choosing between an installed-apps list, a
 * collect-only screen or an empty view. onCreate first asks for collect availability. Only that
 * callback starts the app-list request, so the two lookups run one after the other. Once both
 * results are in, showOptions picks and hosts a fragment, tagging it with one of two request
 * codes. onActivityResult passes a result carrying either code back to the caller unchanged and
 * closes. Back press finishes with a user-cancelled error.
 */
package com.alralin.ui.upi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alralin.commons.ErrorResult
import com.alralin.commons.Response
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.nonui.AlraLin
import com.alralin.ui.BaseActivity
import com.lib.dreampay.R
import com.lib.dreampay.databinding.ActivityUpiOptionsBinding
import java.util.ArrayList
import o.LayoutToolbarBinding
import o.UpiOptionsFactory

internal class UPIOptionListActivity : BaseActivity<ActivityUpiOptionsBinding>() {
    /**
     * Read lazily from the launch extras under the keys createIntent writes. A missing extra
     * becomes an empty string and is still sent with both requests.
     */
    private val base64Request: String by lazy {
        intent.extras?.getString("base64_request") ?: ""
    }
    private val checksum: String by lazy {
        intent.extras?.getString("checksum") ?: ""
    }
    /**
     * Handed to the hosted fragment. Results with any other request code are ignored by
     * onActivityResult.
     */
    private val listRequestCode = 957
    private val collectRequestCode = 967

    override val bindingInflater: (LayoutInflater) -> ActivityUpiOptionsBinding =
        ActivityUpiOptionsBinding::inflate

    override val toolbarLayout: LayoutToolbarBinding
        get() = binding.toolbarLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolbarTitle(getString(R.string.dpay_upi))
        loadCollectAvailability()
        setupViews()
    }

    private fun loadCollectAvailability() {
        AlraLin.upi.getUpiCollectAvailability(base64Request, checksum, ::onCollectResponse)
    }

    /**
     * A failed availability call does not stop the flow: a default UpiCollectAvailability is used
     * so the app list still loads. Progress shown on Loading is hidden later, in loadUpiApps.
     */
    private fun onCollectResponse(response: Response) {
        when (response) {
            is Response.Complete<*> -> {
                loadUpiApps(response.data as UpiCollectAvailability)
            }
            is Response.Error -> {
                loadUpiApps(UpiCollectAvailability())
            }
            Response.Loading -> {
                showProgress()
            }
        }
    }

    private fun loadUpiApps(availability: UpiCollectAvailability) {
        // The availability from the first call is captured in this callback, so showOptions gets
        // both results together.
        AlraLin.upi.getUpiAppsList(this, base64Request, checksum, response = {
            when (it) {
                is Response.Complete<*> -> {
                    hideProgress()
                    val response = it.data as UpiAppsResponse
                    showOptions(availability, response.upiApps)
                }
                is Response.Error -> {
                    hideProgress()
                    showUnavailable()
                }
                Response.Loading -> {
                    showProgress()
                }
            }
        })
    }

    /**
     * With 3 apps, the list fragment is used with listRequestCode whatever the availability. With
     * 0 apps and isInstrumentEnabled true, the collect fragment gets collectRequestCode. With 0
     * apps and false, only the empty view shows.
     */
    private fun showOptions(availability: UpiCollectAvailability, list: ArrayList<UpiApp>) {
        val fragment = when {
            list.size > 0 -> {
                UpiOptionsFactory.newInstance(base64Request, checksum, list, availability, listRequestCode)
            }
            availability.isInstrumentEnabled -> {
                UpiOptionsFactory.newInstance(base64Request, checksum, availability, collectRequestCode)
            }
            else -> {
                binding.contentContainer.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                null
            }
        }
        fragment?.let {
            binding.emptyView.visibility = View.GONE
            binding.contentContainer.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            // commitAllowingStateLoss lets the replace go through even if the callback arrives
            // after the activity state was saved.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it)
                .commitAllowingStateLoss()
        }
    }

    private fun showUnavailable() {
        hideProgress()
        // Goes through showOptions with no apps, so the screen shown depends only on the default
        // availability's isInstrumentEnabled.
        showOptions(UpiCollectAvailability(), arrayListOf())
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun onBackPressed() {
        finishWithErrorResult(ErrorResult.userCancelled())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A matching result's code and data go straight to this activity's caller.
        if (requestCode == listRequestCode || requestCode == collectRequestCode) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        /**
         * The extra keys must match the ones the lazy properties read.
         */
        fun createIntent(context: Context, base64Request: String, checksum: String): Intent {
            val intent = Intent(context, UPIOptionListActivity::class.java)
            intent.putExtra("base64_request", base64Request)
            intent.putExtra("checksum", checksum)
            return intent
        }
    }
}
