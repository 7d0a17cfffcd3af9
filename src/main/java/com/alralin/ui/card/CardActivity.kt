/*
 * Hosts one of three card payment flows, chosen by the card_flow integer that the companion
 * factories put in the launching Intent. onCreate reads the extras, places a CardFragment set up
 * for that flow in fragment_container, then sets up the toolbar. Flows 1 and 2 commit their
 * fragment inside the when and yield null. Flow 3 builds its fragment and leaves the commit to the
 * shared step after it, and unknown values show nothing. Any activity result is passed on
 * unchanged before the activity finishes, and back on an empty back stack reports a cancellation.
 */
package com.alralin.ui.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.alralin.analytics.PaymentStatus
import com.alralin.cards.CardTransactionType
import com.alralin.commons.ErrorResult
import com.alralin.commons.asAuthModel
import com.alralin.commons.finishWithErrorResult
import com.alralin.ui.BaseActivity
import common.ActivityCardBinding
import common.CardFragment
import common.PaymentAnalytics
import common.R

internal class CardActivity : BaseActivity<ActivityCardBinding>() {

    // Set by the companion's factories: 1 card, 2 save card, 3 card token
    private var cardFlow = 0
    /**
     * Stays empty unless the base64_request extra is present; it is also parsed with asAuthModel
     * when a cancel is logged.
     */
    private var base64Request: String = ""
    private var checksum: String = ""
    override fun getToolbarLayout() = getBinding().toolbarLayout
    private val bindingInflater: (LayoutInflater) -> ActivityCardBinding = ActivityCardBinding::inflate
    /**
     * Extra arguments passed to CardFragment.newInstance, extraCodeA for flow 2 and extraCodeB for
     * flow 3.
     */
    private val extraCodeA = 987
    private val extraCodeB = 654

    private val flow: String by lazy {
        intent.getSerializableExtra("flow")?.toString() ?: ""
    }

    /**
     * Only createCardTokenIntent puts card_token, so the other flows would get an empty string; it
     * is read from the intent at first use, in flow 3.
     */
    private val cardToken: String by lazy { intent.extras?.getString("card_token") ?: "" }


    override fun getBindingInflater() = bindingInflater

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras must be read before showFlowFragment, because cardFlow decides which fragment is
        // shown; with no extras cardFlow stays 0 and no fragment is added.
        readIntentExtras()
        showFlowFragment()

        setSupportActionBar(getBinding().toolbarLayout.toolbar)
        setupToolbar()
    }



    private fun readIntentExtras() {
        intent.extras?.apply {

            // Defaults to 0 when missing, which matches no branch in showFlowFragment.
            cardFlow = getInt("card_flow", 0)
            // The containsKey guards keep the empty defaults for absent keys, and getString's
            // default also covers a key stored with a null value.
            if (containsKey("base64_request")) {
                base64Request = getString("base64_request", "")
            }
            if (containsKey("checksum")) {
                checksum = getString("checksum", "")
            }
        }
    }

    private fun showFlowFragment() {
        // Example: card_flow 2 commits a CardFragment with extraCodeA here and yields null, so the
        // block below does nothing; card_flow 3 returns its fragment for that block to commit.
        val fragment: Fragment? = when (cardFlow) {
            1 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_container,
                    CardFragment.newInstance(
                        base64Request,
                        checksum
                    )
                ).commit()
                null
            }

            2 -> {
                supportFragmentManager.beginTransaction().replace(
                    R.id.fragment_container,
                    CardFragment.newInstance(
                        base64Request,
                        checksum,
                        extraCodeA
                    )
                ).commit()
                null
            }

            3 -> {
                // Passes the card token along with fixed false, false and 0 arguments.
                CardFragment.newInstance(
                    base64Request,
                    checksum,
                    extraCodeB,
                    cardToken,
                    false,
                    false,
                    0
                )
            }

            else -> {
                null
            }
        }

        // Runs only with a non-null fragment, which only flow 3 produces.
        fragment?.apply {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, this)
                .commit()

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For any request code, the result code and data go straight back to this activity's
        // caller and the activity closes.
        setResult(resultCode, data)
        finish()
    }

    override fun onBackPressed() {
        // An empty back stack means back ends the whole flow as a user cancel: flow 2 logs a
        // SAVE_CARD_AND_PAY cancel, flow 3 an ACS cancel, and flow 1 logs nothing.
        if (supportFragmentManager.backStackEntryCount == 0) {
            when (cardFlow) {
                2 ->
                    PaymentAnalytics.logEvent(
                        base64Request.asAuthModel(),
                        CardTransactionType.SAVE_CARD_AND_PAY,
                        PaymentStatus.CANCELLED
                    )
                3 ->
                    PaymentAnalytics.logEvent(
                        base64Request.asAuthModel(),
                        CardTransactionType.ACS,
                        PaymentStatus.CANCELLED
                    )
            }
            // Every flow finishes with the userCancelled error result, whether or not an event was
            // logged.
            finishWithErrorResult(this, ErrorResult.userCancelled())
        } else {
            // Otherwise back pops a fragment from the back stack as usual.
            super.onBackPressed()
        }

    }

    companion object {

        /**
         * Flow 1 intent, carrying only the request and the checksum.
         */
        fun createCardIntent(context: Context, base64Request: String, checksum: String) =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 1)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }

        fun createSaveCardIntent(context: Context, base64Request: String, checksum: String) =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 2)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
            }

        /**
         * Flow 3 is the only intent that adds card_token.
         */
        fun createCardTokenIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            cardToken: String
        ) =
            Intent(context, CardActivity::class.java).apply {
                putExtra("card_flow", 3)
                putExtra("base64_request", base64Request)
                putExtra("checksum", checksum)
                putExtra("card_token", cardToken)

            }
    }
}
