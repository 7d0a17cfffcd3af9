/*
 * Checks both halves of FCPaymentAdapter. createIntent targets the listing activity with the match
 * id and fixed extras. parseResult turns a returned intent into a PaymentServiceResult, or null.
 */
package com.alneren.payment.paymentServices

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.alneren.payment.FCPaymentListingActivity
import com.alneren.payment.interfaces.ProductAmount
import com.alneren.payment.interfaces.ProductDetails
import common.ViewTypes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FCPaymentAdapterTest {
    @Test
    fun opensTheListingForAMatchAndReadsBackTheChosenPass() {
        val adapter = FCPaymentAdapter()
        val intent = adapter.createIntent(RuntimeEnvironment.getApplication(),
            PaymentServiceInput(42, hashMapOf("screen" to "contest"), devMode = true))

        assertEquals(FCPaymentListingActivity::class.java.name, intent.component!!.className)
        assertEquals(42, intent.getIntExtra("entityId", -1))
        // The entity type is fixed to MATCH; the screen map passed in is not among the extras
        // checked.
        assertEquals("MATCH", intent.getStringExtra("entityType"))
        assertEquals(ViewTypes.constants.view_single_payment_pass, intent.getIntExtra("productViewType", -1))
        assertEquals(true, intent.getBooleanExtra("devMode", false))

        val chosen = Intent()
            .putExtra(PaymentServices.FC_PAYMENT_PRODUCT_DETAILS_KEY, ProductDetails("Match pass", null, ProductAmount(49, "INR", "₹")))
            .putExtra(PaymentServices.FC_PAYMENT_ORDER_DETAILS_KEY, "ONE_TIME:match")
        val result = adapter.parseResult(1, chosen)!!
        // The null second field of ProductDetails comes back as an empty string, and the integer
        // 49 as 49.0.
        assertEquals(PaymentServiceResult("Match pass", "", Amount(49.0, "INR", "₹"), "ONE_TIME:match"), result)

        // Result code 0 or missing data gives null rather than a result.
        assertNull(adapter.parseResult(0, chosen))
        assertNull(adapter.parseResult(1, null))
    }
}
