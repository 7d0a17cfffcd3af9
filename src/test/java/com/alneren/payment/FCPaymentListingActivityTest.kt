/*
 * Launches FCPaymentListingActivity with the intent FCPaymentAdapter builds, then checks that the
 * listing view inflates its layout through data binding.
 */
package com.alneren.payment

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alneren.payment.paymentServices.FCPaymentAdapter
import com.alneren.payment.paymentServices.PaymentServiceInput
import o.PaymentListingBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shared.R

@RunWith(RobolectricTestRunner::class)
class FCPaymentListingActivityTest {
    @Test
    fun opensTheListingAndBindsItsLayoutThroughTheMappers() {
        val intent = FCPaymentAdapter().createIntent(RuntimeEnvironment.getApplication(),
            PaymentServiceInput(42, hashMapOf("screen" to "contest"), devMode = true))
        // setup() drives the activity through creation to the resumed state, so its layout exists
        // before the lookup.
        val activity = Robolectric.buildActivity(FCPaymentListingActivity::class.java, intent).setup().get()

        val listing = activity.findViewById<PaymentListingView>(R.id.payment_listing)
        // getBinding returns null for a view inflated without data binding, which would fail the
        // type check below.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(listing.getChildAt(0))
        assertTrue(binding is PaymentListingBinding)
        assertTrue(binding!!.root.findViewById<android.view.View>(R.id.order_button) != null)
    }
}
