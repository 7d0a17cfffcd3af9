/*
 * Opens FCPaymentListingActivity under Robolectric from the intent that FCPaymentAdapter builds.
 * The first test checks that the listing view's first child carries a PaymentListingBinding with
 * an order button. The second test builds a PaymentListingView from an attribute set that names
 * layouts for its two separator view types. It gives the view a rest service, entity id, entity
 * type and a handler that does nothing, then attaches it. It then checks which layout the list's
 * first item uses as its view type.
 */
package com.alneren.payment

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alneren.payment.interfaces.ProductDetails
import com.alneren.payment.paymentServices.FCPaymentAdapter
import com.alneren.payment.paymentServices.PaymentServiceInput
import com.alneren.payment.type.PaymentEntityType
import o.PaymentListingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.R
import shared.RestServices

@RunWith(RobolectricTestRunner::class)
class FCPaymentListingActivityTest {
    @Test
    fun opensTheListingAndBindsItsLayoutThroughTheMappers() {
        val intent = FCPaymentAdapter().createIntent(RuntimeEnvironment.getApplication(),
            PaymentServiceInput(42, hashMapOf("screen" to "contest"), devMode = true))
        val activity = Robolectric.buildActivity(FCPaymentListingActivity::class.java, intent).setup().get()

        val listing = activity.findViewById<PaymentListingView>(R.id.payment_listing)
        // DataBindingUtil.getBinding returns a binding only for a view that data binding inflated.
        // A non-null PaymentListingBinding therefore shows that the listing used its generated
        // binding.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(listing.getChildAt(0))
        assertTrue(binding is PaymentListingBinding)
        assertTrue(binding!!.root.findViewById<android.view.View>(R.id.order_button) != null)
    }

    @Test
    fun headerSectionTakesTheProductSeparatorViewTypeFromXml() {
        // In this test the activity serves only as the context and parent for the view built by
        // hand.
        val intent = FCPaymentAdapter().createIntent(RuntimeEnvironment.getApplication(),
            PaymentServiceInput(42, hashMapOf("screen" to "contest"), devMode = true))
        val activity = Robolectric.buildActivity(FCPaymentListingActivity::class.java, intent).setup().get()
        // The two separator attributes take different layouts: the section separator gets the
        // separator layout and the product separator gets the header layout. Item 0's view type
        // therefore shows which attribute the list read.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.sectionSeparatorViewType, "@layout/view_section_separator")
            .addAttribute(R.attr.productSeparatorViewType, "@layout/view_header_section")
            .build()

        val listing = PaymentListingView(activity, attrs)
        listing.setRestService(RestServices)
        listing.setEntityId("42")
        listing.setEntityType(PaymentEntityType.MATCH)
        listing.setHandler(object : PaymentListingView.PaymentHandler {
            override fun onFailure() {}
            override fun onPurchase(details: ProductDetails, source: String) {}
        })
        // All inputs are set before the view is attached to the activity's content, and the list
        // is read back only after that.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(listing)

        val list = listing.findViewById<RecyclerView>(R.id.listView)
        // Item view types here are layout ids. The first item's type being view_header_section
        // shows that the product separator attribute was read from XML.
        assertEquals(R.layout.view_header_section, list.adapter!!.getItemViewType(0))
    }
}
