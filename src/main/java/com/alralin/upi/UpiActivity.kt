/*
 * Runs one UPI payment on behalf of a caller that builds its launch intent through the companion
 * factories. On first creation, startPayment picks a handler by UPI type and starts it, or
 * finishes straight away for error and unknown types. Results from the activity the handler
 * launched arrive in onActivityResult and are passed on to that handler. The handler reports back
 * through responseListener, which toggles the loading view and finishes with a complete or error
 * result. After recreation only the handler object is rebuilt, and it is released in onDestroy.
 */
package com.alralin.upi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alralin.commons.ErrorResult
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.ResponseListener
import com.alralin.commons.finishWithCompleteResult
import com.alralin.commons.finishWithErrorResult
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp

import core.GPayPaymentHandler
import core.PhonePePaymentHandler
import core.UpiActivityBinding
import core.UpiIntentPaymentHandler
import core.UpiPaymentHandler

class UpiActivity : Activity() {

    /**
     * These codes go to the handlers when they launch. onActivityResult ignores the code and
     * forwards every result to the current handler.
     */
    private val gpayRequestCode = 10
    private val phonePeRequestCode = 20
    private val upiIntentRequestCode = 30

    private lateinit var binding: UpiActivityBinding

    private val upi: UPI by lazy {
        // A missing or wrongly typed extra falls back to UPI_INTENT, which then finishes unless an
        // UpiApp extra is also present.
        intent.getSerializableExtra(UPI_TYPE) as? UPI ?: UPI.UPI_INTENT
    }
    private val base64Request: String by lazy {
        intent.extras?.getString(BASE_64_REQUEST).orEmpty()
    }
    private val checksum: String by lazy {
        intent.extras?.getString(CHECKSUM).orEmpty()
    }
    private val offerTags: ArrayList<String>? by lazy {
        intent.extras?.getStringArrayList(OFFER_TAGS)
    }
    private val upiApp: UpiApp? by lazy {
        intent.extras?.getParcelable(UPI_APP_DISPLAY_NAME)
    }
    /**
     * These defaults apply when the activity is opened without error extras.
     */
    private val errorCode: String by lazy {
        intent.extras?.getString(E_ID) ?: "FE001"
    }
    private val errorMessage: String by lazy {
        intent.extras?.getString(E_MESSAGE) ?: "No network connection"
    }

    private var paymentHandler: UpiPaymentHandler? = null

    companion object {
        private const val UPI_TYPE = "upi_type"
        private const val BASE_64_REQUEST = "base64_request"
        private const val CHECKSUM = "checksum"
        private const val OFFER_TAGS = "offer_tags"
        private const val UPI_APP_DISPLAY_NAME = "upi_app_display_name"
        private const val E_ID = "e_id"
        private const val E_MESSAGE = "e_message"

        /**
         * offerTags is copied into an ArrayList only when it is non-null; otherwise the offerTags
         * property reads back null.
         */
        fun createIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upi: UPI,
            offerTags: List<String>?
        ): Intent {
            return Intent(context, UpiActivity::class.java).apply {
                putExtra(UPI_TYPE, upi)
                putExtra(BASE_64_REQUEST, base64Request)
                putExtra(CHECKSUM, checksum)
                offerTags?.let { putStringArrayListExtra(OFFER_TAGS, ArrayList(it)) }
            }
        }

        /**
         * The type is always UPI_INTENT here. The UpiApp extra is what lets startPayment create
         * the intent handler instead of finishing.
         */
        fun createUpiAppIntent(
            context: Context,
            base64Request: String,
            checksum: String,
            upiApp: UpiApp
        ) = Intent(context, UpiActivity::class.java).apply {
            putExtra(UPI_TYPE, UPI.UPI_INTENT)
            putExtra(BASE_64_REQUEST, base64Request)
            putExtra(CHECKSUM, checksum)
            putExtra(UPI_APP_DISPLAY_NAME, upiApp)
        }

        /**
         * Carries no request or checksum; startPayment finishes at once with an error result built
         * from these two values.
         */
        fun createErrorIntent(context: Context, errorCode: String, errorMessage: String) =
            Intent(context, UpiActivity::class.java).apply {
                putExtra(UPI_TYPE, UPI.UPI_ERROR)
                putExtra(E_ID, errorCode)
                putExtra(E_MESSAGE, errorMessage)
            }
    }

    /**
     * Complete and Error both hide the loading view before finishing the activity with the result;
     * Loading only shows it.
     */
    val responseListener = object : ResponseListener<PaymentResult> {
        override fun onEvent(response: Response<PaymentResult>) {
            when (response) {
                is Response.Complete -> {
                    hideProgress()
                    completeWith(response.data)
                }
                is Response.Error -> {
                    hideProgress()
                    failWith(response.throwable)
                }
                Response.Loading -> showProgress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UpiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the payment is not restarted. restoreHandler only rebuilds a handler so
        // that a result arriving later is still routed.
        if (savedInstanceState == null) startPayment() else restoreHandler()
    }

    private fun restoreHandler() {
        // Mirrors the choice in startPayment without starting anything. UPI_INTENT without an app,
        // and every other type, leave no handler, so a later result is ignored.
        paymentHandler = when (upi) {
            UPI.PHONEPE -> PhonePePaymentHandler(responseListener)
            UPI.GPAY -> GPayPaymentHandler(responseListener)
            UPI.UPI_INTENT -> upiApp?.let { UpiIntentPaymentHandler(responseListener) }
            else -> null
        }
    }

    private fun startPayment() {
        when (upi) {
            UPI.PHONEPE -> PhonePePaymentHandler(responseListener).apply {
                start(this@UpiActivity, base64Request, checksum, phonePeRequestCode, offerTags)
                paymentHandler = this
            }
            // GPay is started through requestPayment rather than start.
            UPI.GPAY -> GPayPaymentHandler(responseListener).let { gpayHandler ->
                gpayHandler.requestPayment(this, base64Request, checksum, gpayRequestCode)
                paymentHandler = gpayHandler
            }
            UPI.UPI_INTENT -> upiApp?.let { app ->
                UpiIntentPaymentHandler(responseListener).apply {
                    start(this@UpiActivity, base64Request, checksum, app, upiIntentRequestCode)
                    paymentHandler = this
                }
            } ?: finish()
            UPI.UPI_ERROR -> finishWithErrorResult(this, ErrorResult(errorCode, errorMessage))
            else -> finish()
        }
    }

    fun showProgress() {
        binding.loadingView.visibility = View.VISIBLE
    }

    fun hideProgress() {
        // INVISIBLE keeps the loading view's layout space while hiding it.
        binding.loadingView.visibility = View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        paymentHandler?.onActivityResult(base64Request, resultCode, data)
    }

    fun completeWith(data: PaymentResult) {
        finishWithCompleteResult(this, data)
    }

    fun failWith(throwable: Throwable) {
        finishWithErrorResult(this, throwable)
    }

    /**
     * super is not called, so back navigation always ends the activity with a user-cancelled error
     * result.
     */
    override fun onBackPressed() {
        finishWithErrorResult(this, ErrorResult.userCancelled())
    }

    override fun onDestroy() {
        // The handler is released before the activity itself is torn down.
        paymentHandler?.release()
        super.onDestroy()
    }

}
