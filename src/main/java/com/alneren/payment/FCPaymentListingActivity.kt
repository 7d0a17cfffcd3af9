/*
 * Shows a PaymentListingView configured from the launching Intent's extras and returns a purchase
 * to the caller as an activity result. onCreate sets up RestServices and both PaymentInitProvider
 * overloads before the view receives a RestService. It then copies the entity id and type, the
 * analytics map and seven view-type ints into the view. onAttachedToWindow installs the handler: a
 * purchase sets result code 1 with product and order details and finishes, while a failure
 * finishes without setting a result.
 */
package com.alneren.payment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alneren.payment.interfaces.ProductDetails
import com.alneren.payment.paymentServices.PaymentServices
import com.alneren.payment.type.PaymentEntityType
import shared.PaymentInitProvider
import shared.R
import shared.RestService
import shared.RestServices

class FCPaymentListingActivity : AppCompatActivity() {

    private lateinit var entityId: String
    private lateinit var entityType: String
    private var analyticsContextParams: MutableMap<String, String> = HashMap()
    private lateinit var paymentListingView: PaymentListingView

    private val graphqlUrl ="https://int-01.devhost.example/graphql"

    private var productViewType: Int = -1

    private var multiProductViewType: Int = -1

    private var attributesViewType: Int = -1

    private var linkSectionViewType: Int = -1

    private var sectionSeparatorViewType: Int = -1

    private var footerViewType: Int = -1

    private var headerViewType: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fc_payment_listing)

        // The same devMode flag, false when absent, goes to both RestServices.init and
        // PaymentInitProvider.init.
        val isDev = intent.getBooleanExtra("devMode", false)

        RestServices.init(
            this.applicationContext,
            "",
            isDev,
            graphqlUrl
        )

        PaymentInitProvider.init()

        PaymentInitProvider.init(application, isDev)

        paymentListingView = findViewById(R.id.payment_listing)
        // The view is handed the RestServices object only after the init calls above have run on
        // it.
        paymentListingView.setRestService(RestServices as RestService)

        // entityId is read as an Int extra and stored as text, so a missing extra gives "-1".
        entityId = intent.getIntExtra("entityId", -1).toString()
        entityType = intent.getStringExtra("entityType").toString()

        val intentAnalyticsContextParams = intent.extras?.get("analyticsContextParams")
        // The extra must be present and be a map; the cast to a non-null type fails on null.
        analyticsContextParams =
            intentAnalyticsContextParams as MutableMap<String, String>

        // Each missing view type defaults to -1 and is passed to setViewTypes in this fixed order.
        productViewType = intent.getIntExtra("productViewType", -1)
        multiProductViewType = intent.getIntExtra("multiProductViewType", -1)
        attributesViewType = intent.getIntExtra("attributesViewType", -1)
        linkSectionViewType = intent.getIntExtra("linkSectionViewType", -1)
        sectionSeparatorViewType = intent.getIntExtra("sectionSeparatorViewType", -1)
        footerViewType = intent.getIntExtra("footerViewType", -1)
        headerViewType = intent.getIntExtra("headerViewType", -1)

        paymentListingView.setEntityId(entityId)
        paymentListingView.setEntityType(PaymentEntityType.valueOf(entityType))
        paymentListingView.setAnalyticsContextParams(analyticsContextParams)
        paymentListingView.setViewTypes(
            productViewType,
            multiProductViewType,
            attributesViewType,
            linkSectionViewType,
            sectionSeparatorViewType,
            footerViewType,
            headerViewType
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        paymentListingView.setHandler(object : PaymentListingView.PaymentHandler {
            override fun onPurchase(
                productDetails: ProductDetails,
                orderDetails: String
            ) {
                val intent = Intent().apply {
                    // productDetails must be Parcelable at runtime or this cast throws
                    // ClassCastException.
                    putExtra(PaymentServices.FC_PAYMENT_PRODUCT_DETAILS_KEY, productDetails as Parcelable)
                    putExtra(PaymentServices.FC_PAYMENT_ORDER_DETAILS_KEY, orderDetails)
                }

                // The caller reads both extras under the PaymentServices keys when it sees result
                // code 1.
                setResult(1, intent)
                finish()
            }

            override fun onFailure() {
                finish()
            }
        })
    }
}
